/*
 * Loads four PMML model files into the prediction runtime once, at class load, and publishes them
 * as one application-scoped Spring bean.
 */
package org.kie.kogito.app;

import org.kie.kogito.pmml.AbstractPredictionModels;
import org.springframework.stereotype.Component;
import org.springframework.web.context.annotation.ApplicationScope;

/**
 * Application scope gives one shared instance for the whole web application context.
 */
@Component
@ApplicationScope
public class PredictionModels extends AbstractPredictionModels {
    static {
        // Unlike DecisionModels, these are absolute filesystem paths, not classpath resources, so
        // each file must exist at exactly this location when the class loads.
        init(new String[]{"/home/jenkins/workspace/KIE/kogito/1.22.x/release/kogito-examples-deploy/kogito-examples/kogito-springboot-examples/dmn-pmml-springboot-example/src/main/resources/test_mining_model_summed.pmml",
                "/home/jenkins/workspace/KIE/kogito/1.22.x/release/kogito-examples-deploy/kogito-examples/kogito-springboot-examples/dmn-pmml-springboot-example/src/main/resources/test_regression.pmml",
                "/home/jenkins/workspace/KIE/kogito/1.22.x/release/kogito-examples-deploy/kogito-examples/kogito-springboot-examples/dmn-pmml-springboot-example/src/main/resources/test_scorecard.pmml",
                "/home/jenkins/workspace/KIE/kogito/1.22.x/release/kogito-examples-deploy/kogito-examples/kogito-springboot-examples/dmn-pmml-springboot-example/src/main/resources/test_tree.pmml"});
    }
}
