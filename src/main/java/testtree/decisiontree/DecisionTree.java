package testtree.decisiontree;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.kie.pmml.api.enums.DATA_TYPE;
import org.kie.pmml.api.enums.FIELD_USAGE_TYPE;
import org.kie.pmml.api.enums.INVALID_VALUE_TREATMENT_METHOD;
import org.kie.pmml.api.enums.MINING_FUNCTION;
import org.kie.pmml.api.enums.PMML_MODEL;
import org.kie.pmml.api.enums.RESULT_FEATURE;
import org.kie.pmml.api.models.MiningField;
import org.kie.pmml.api.models.OutputField;
import org.kie.pmml.commons.model.KiePMMLMiningField;
import org.kie.pmml.commons.model.KiePMMLOutputField;
import org.kie.pmml.models.tree.model.KiePMMLTreeModel;

/**
 * Classification tree named "DecisionTree": the risk ("low", "medium" or "high") of a loan from
 * the applicant's income and debt. The root node always holds; its children are tried in order,
 * the first that holds gives the score, and when none holds the root's own score stands.
 */
public class DecisionTree extends KiePMMLTreeModel {

    public DecisionTree() {
        super("DecisionTree");
        targetField = "risk";
        pmmlMODEL = PMML_MODEL.TREE_MODEL;
        miningFunction = MINING_FUNCTION.CLASSIFICATION;
        // Evaluation starts at the root. The root's predicate is TRUE, so valid inputs always
        // produce a score.
        nodeFunction = DecisionTreeNode0::evaluateNode;
        // There are no transformations, so the node predicates read income and debt exactly as
        // given.
        transformationDictionary = null;
        localTransformations = null;
        // These builder forms describe the same fields as the MiningField and OutputField entries
        // added below, so a change to one must be made to the other.
        kiePMMLMiningFields = getCreatedKiePMMLMiningFields();
        kiePMMLOutputFields = getCreatedKiePMMLOutputFields();
        // Both inputs are required doubles: a value that is not a number makes the evaluation fail.
        miningFields.add(new MiningField("income", FIELD_USAGE_TYPE.ACTIVE, null, DATA_TYPE.DOUBLE, null, INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID, null, null, Arrays.asList(), Arrays.asList()));
        miningFields.add(new MiningField("debt", FIELD_USAGE_TYPE.ACTIVE, null, DATA_TYPE.DOUBLE, null, INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID, null, null, Arrays.asList(), Arrays.asList()));
        // risk is the predicted field, limited to the three classes the nodes can score.
        miningFields.add(new MiningField("risk", FIELD_USAGE_TYPE.PREDICTED, null, DATA_TYPE.STRING, null, INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID, null, null, Arrays.asList("low", "medium", "high"), Arrays.asList()));
        // Exposes the predicted value of risk under the name riskClass.
        outputFields.add(new OutputField("riskClass", null, DATA_TYPE.STRING, "risk", RESULT_FEATURE.PREDICTED_VALUE, Arrays.asList()));
    }

    /**
     * Builder form of the three mining fields added in the constructor, in the same order.
     */
    private List<KiePMMLMiningField> getCreatedKiePMMLMiningFields() {
        final KiePMMLMiningField kiePMMLMiningFieldincome = KiePMMLMiningField.builder("income", Collections.emptyList())
                .withFieldUsageType(FIELD_USAGE_TYPE.ACTIVE)
                .withDataType(DATA_TYPE.DOUBLE)
                .withInvalidValueTreatmentMethod(INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID)
                .withAllowedValues(Arrays.asList())
                .withIntervals(Arrays.asList())
                .build();
        final KiePMMLMiningField kiePMMLMiningFielddebt = KiePMMLMiningField.builder("debt", Collections.emptyList())
                .withFieldUsageType(FIELD_USAGE_TYPE.ACTIVE)
                .withDataType(DATA_TYPE.DOUBLE)
                .withInvalidValueTreatmentMethod(INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID)
                .withAllowedValues(Arrays.asList())
                .withIntervals(Arrays.asList())
                .build();
        final KiePMMLMiningField kiePMMLMiningFieldrisk = KiePMMLMiningField.builder("risk", Collections.emptyList())
                .withFieldUsageType(FIELD_USAGE_TYPE.PREDICTED)
                .withDataType(DATA_TYPE.STRING)
                .withInvalidValueTreatmentMethod(INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID)
                .withAllowedValues(Arrays.asList("low", "medium", "high"))
                .withIntervals(Arrays.asList())
                .build();
        return Arrays.asList(kiePMMLMiningFieldincome, kiePMMLMiningFielddebt, kiePMMLMiningFieldrisk);
    }

    /**
     * Builder form of the riskClass output field. Rank 1 selects the top predicted value of risk.
     */
    private List<KiePMMLOutputField> getCreatedKiePMMLOutputFields() {
        final KiePMMLOutputField kiePMMLOutputFieldriskClass = KiePMMLOutputField.builder("riskClass", Collections.emptyList())
                .withResultFeature(RESULT_FEATURE.PREDICTED_VALUE)
                .withTargetField("risk")
                .withDataType(DATA_TYPE.STRING)
                .withRank(1)
                .build();
        return Arrays.asList(kiePMMLOutputFieldriskClass);
    }
}
