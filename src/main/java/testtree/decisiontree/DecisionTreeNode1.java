/*
 * Builds its OR predicate once at class load. Its static node function returns a high result with
 * a new empty map when either test holds, or null so the parent tries the next child.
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
 * Scores "high" when income is below 1000 or debt is 20000 or more.
 */
public class DecisionTreeNode1 extends KiePMMLNode {

    private static final KiePMMLPredicate PREDICATE = getPredicate();

    public DecisionTreeNode1() {
        super("DecisionTreeNode1", Collections.emptyList());
    }

    /**
     * Static, so the root can list it as a method reference without an instance.
     */
    public static KiePMMLNodeResult evaluateNode(final Map<String, Object> requestData) {
        return PREDICATE.evaluate(requestData) ? new KiePMMLNodeResult("high", new LinkedHashMap<>()) : null;
    }

    /**
     * The income bound is strict and the debt bound inclusive: income 999.99 holds, debt 20000
     * holds, but income 1000 with debt 19999 does not.
     */
    private static KiePMMLPredicate getPredicate() {
        final KiePMMLSimplePredicate kiePMMLSimplePredicateincomeLessThan = KiePMMLSimplePredicate.builder("income", Collections.emptyList(), OPERATOR.LESS_THAN)
                .withValue(1000.0)
                .build();
        final KiePMMLSimplePredicate kiePMMLSimplePredicatedebtGreaterOrEqual = KiePMMLSimplePredicate.builder("debt", Collections.emptyList(), OPERATOR.GREATER_OR_EQUAL)
                .withValue(20000.0)
                .build();
        // OR, so one true side is enough: income 12000 with debt 25000 still scores high.
        return KiePMMLCompoundPredicate.builder(Collections.emptyList(), BOOLEAN_OPERATOR.OR)
                .withKiePMMLPredicates(Arrays.asList(kiePMMLSimplePredicateincomeLessThan, kiePMMLSimplePredicatedebtGreaterOrEqual))
                .build();
    }
}
