/*
 * Registers the four DMN decision models with the runtime once, when the class is first loaded,
 * and exposes them as one application-scoped Spring bean built around the Kogito Application.
 */
package org.kie.kogito.app;

import java.io.Reader;

import org.kie.kogito.dmn.AbstractDecisionModels;
import org.kie.kogito.pmml.AbstractPredictionModels;
import org.springframework.stereotype.Component;
import org.springframework.web.context.annotation.ApplicationScope;

@Component
@ApplicationScope
public class DecisionModels extends AbstractDecisionModels {
    static {
        // Shares the runtime factory from AbstractPredictionModels with the DMN side, and reads
        // each DMN file from the classpath root.
        init(AbstractPredictionModels.kieRuntimeFactoryFunction, null, null,
             new Reader[]{readResource(Application.class.getResourceAsStream("/KiePMMLMiningSum.dmn"), "UTF-8"),
                     readResource(Application.class.getResourceAsStream("/KiePMMLRegression.dmn"), "UTF-8"),
                     readResource(Application.class.getResourceAsStream("/KiePMMLScoreCard.dmn")),
                     readResource(Application.class.getResourceAsStream("/KiePMMLTree.dmn"), "UTF-8")});
    }

    /**
     * Spring supplies the Application, which the superclass keeps.
     */
    public DecisionModels(org.kie.kogito.Application app) {
        super(app);
    }
}
