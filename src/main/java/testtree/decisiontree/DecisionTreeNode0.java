/*
 * Evaluates the root of DecisionTree: a failed predicate returns null, otherwise the child node
 * functions are tried and the root's own result is the fallback.
 */
package testtree.decisiontree;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.kie.pmml.commons.model.predicates.KiePMMLPredicate;
import org.kie.pmml.commons.model.predicates.KiePMMLTruePredicate;
import org.kie.pmml.models.tree.model.KiePMMLNode;
import org.kie.pmml.models.tree.model.KiePMMLNodeResult;

/**
 * The root node of DecisionTree: it always holds, and scores "medium" when none of its children
 * holds.
 */
public class DecisionTreeNode0 extends KiePMMLNode {

    private static final KiePMMLPredicate PREDICATE = KiePMMLTruePredicate.builder(Collections.emptyList()).build();
    /**
     * Order matters: income 12000 with debt 25000 meets both node 1 and node 3, and the tested
     * result is high from node 1.
     */
    private static final List<Function<Map<String, Object>, KiePMMLNodeResult>> NODE_FUNCTIONS = Arrays.asList(
            DecisionTreeNode1::evaluateNode,
            DecisionTreeNode2::evaluateNode,
            DecisionTreeNode3::evaluateNode);

    public DecisionTreeNode0() {
        super("DecisionTreeNode0", Collections.emptyList());
    }

    public static KiePMMLNodeResult evaluateNode(final Map<String, Object> requestData) {
        if (!PREDICATE.evaluate(requestData)) {
            return null;
        }
        // For income 3000 and debt 5000, node 1 needs income below 1000 or debt of 20000 or more,
        // node 2 needs debt below 1000, and node 3 needs income of 10000 or more, so the fallback
        // gives medium.
        return getNestedKiePMMLNodeResult(NODE_FUNCTIONS, requestData).orElseGet(() -> new KiePMMLNodeResult("medium", new LinkedHashMap<>()));
    }
}
