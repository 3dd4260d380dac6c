/*
 * Tests one inclusive income bound. It is reached only after nodes 1 and 2 return null, so it
 * scores incomes of 10000 or more with debt from 1000 up to but not including 20000, as with 12000
 * and 5000.
 */
package testtree.decisiontree;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.kie.pmml.api.enums.OPERATOR;
import org.kie.pmml.commons.model.predicates.KiePMMLPredicate;
import org.kie.pmml.commons.model.predicates.KiePMMLSimplePredicate;
import org.kie.pmml.models.tree.model.KiePMMLNode;
import org.kie.pmml.models.tree.model.KiePMMLNodeResult;

/**
 * Scores "low" when income is 10000 or more.
 */
public class DecisionTreeNode3 extends KiePMMLNode {

    private static final KiePMMLPredicate PREDICATE = KiePMMLSimplePredicate.builder("income", Collections.emptyList(), OPERATOR.GREATER_OR_EQUAL)
            .withValue(10000.0)
            .build();

    public DecisionTreeNode3() {
        super("DecisionTreeNode3", Collections.emptyList());
    }

    public static KiePMMLNodeResult evaluateNode(final Map<String, Object> requestData) {
        return PREDICATE.evaluate(requestData) ? new KiePMMLNodeResult("low", new LinkedHashMap<>()) : null;
    }
}
