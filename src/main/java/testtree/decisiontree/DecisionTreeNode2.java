/*
 * Builds its AND predicate once at class load. Its static node function returns a low result with
 * a new empty map when both tests hold, or null so the root moves on to node 3.
 */
package testtree.decisiontree;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.kie.pmml.api.enums.BOOLEAN_OPERATOR;
import org.kie.pmml.api.enums.OPERATOR;
import org.kie.pmml.commons.model.predicates.KiePMMLCompoundPredicate;
import org.kie.pmml.commons.model.predicates.KiePMMLPredicate;
import org.kie.pmml.commons.model.predicates.KiePMMLSimplePredicate;
import org.kie.pmml.models.tree.model.KiePMMLNode;
import org.kie.pmml.models.tree.model.KiePMMLNodeResult;

/**
 * Scores "low" when income is 5000 or more and debt is below 1000.
 */
public class DecisionTreeNode2 extends KiePMMLNode {

    private static final KiePMMLPredicate PREDICATE = getPredicate();

    public DecisionTreeNode2() {
        super("DecisionTreeNode2", Collections.emptyList());
    }

    public static KiePMMLNodeResult evaluateNode(final Map<String, Object> requestData) {
        return PREDICATE.evaluate(requestData) ? new KiePMMLNodeResult("low", new LinkedHashMap<>()) : null;
    }

    /**
     * Both bounds are checked against the same request: income 6000 with debt 500 gives low.
     * Income 6000 with debt 1000 fails the strict debt bound, also misses node 3, and ends as the
     * root's medium.
     */
    private static KiePMMLPredicate getPredicate() {
        final KiePMMLSimplePredicate kiePMMLSimplePredicateincomeGreaterOrEqual = KiePMMLSimplePredicate.builder("income", Collections.emptyList(), OPERATOR.GREATER_OR_EQUAL)
                .withValue(5000.0)
                .build();
        final KiePMMLSimplePredicate kiePMMLSimplePredicatedebtLessThan = KiePMMLSimplePredicate.builder("debt", Collections.emptyList(), OPERATOR.LESS_THAN)
                .withValue(1000.0)
                .build();
        // AND, so income 4999 fails even with no debt at all.
        return KiePMMLCompoundPredicate.builder(Collections.emptyList(), BOOLEAN_OPERATOR.AND)
                .withKiePMMLPredicates(Arrays.asList(kiePMMLSimplePredicateincomeGreaterOrEqual, kiePMMLSimplePredicatedebtLessThan))
                .build();
    }
}
