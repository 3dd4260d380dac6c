/*
 * Describes a fixed PMML mining model for regression: three double inputs named input1, input2 and
 * input3 feed a target named result, and the prediction work is handed to a
 * MiningModelSumSegmentation instance. The constructor sets the inherited model properties, then
 * fills two parallel descriptions of the same fields: KIE field objects built by the two private
 * helpers, and plain MiningField and OutputField entries added directly. Both views repeat the
 * same names, usage types and data types, so a change to one field has to be made in both places
 * and kept consistent with targetField.
 */
package dalrozo.miningmodelsum;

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
import org.kie.pmml.models.mining.model.KiePMMLMiningModel;

import dalrozo.miningmodelsum.miningmodelsumsegmentation.MiningModelSumSegmentation;

public class MiningModelSum extends KiePMMLMiningModel {

    public MiningModelSum() {
        // "MiningModelSum" is the model name handed to the superclass; the empty list supplies no
        // extensions.
        super("MiningModelSum", Collections.emptyList());
        // Must equal the name of the TARGET field below and the output field's target, or the
        // predicted value has no declared field to land in.
        targetField = "result";
        miningFunction = MINING_FUNCTION.REGRESSION;
        pmmlMODEL = PMML_MODEL.MINING_MODEL;
        // The segmentation holds the sub-models that produce the prediction; this class only
        // declares the fields around it.
        segmentation = new MiningModelSumSegmentation();
        // Null here leaves the model with no transformation dictionary and no local derived
        // fields.
        transformationDictionary = null;
        localTransformations = null;
        kiePMMLMiningFields = getCreatedKiePMMLMiningFields();
        kiePMMLOutputFields = getCreatedKiePMMLOutputFields();
        // Adds to the inherited miningFields list rather than replacing it; each entry mirrors one
        // built in getCreatedKiePMMLMiningFields, with RETURN_INVALID for invalid values and no
        // missing-value treatment or replacement.
        miningFields.add(new MiningField("input1", FIELD_USAGE_TYPE.ACTIVE, null, DATA_TYPE.DOUBLE,null, INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID, null,null, Arrays.asList(), Arrays.asList()));
        miningFields.add(new MiningField("input2", FIELD_USAGE_TYPE.ACTIVE, null, DATA_TYPE.DOUBLE,null, INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID, null,null, Arrays.asList(), Arrays.asList()));
        miningFields.add(new MiningField("input3", FIELD_USAGE_TYPE.ACTIVE, null, DATA_TYPE.DOUBLE,null, INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID, null,null, Arrays.asList(), Arrays.asList()));
        // The only TARGET field; its name matches targetField.
        miningFields.add(new MiningField("result", FIELD_USAGE_TYPE.TARGET, null, DATA_TYPE.DOUBLE,null, INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID, null,null, Arrays.asList(), Arrays.asList()));
        // Exposes the predicted value of target "result" under the output name "result" as a
        // double.
        outputFields.add(new OutputField("result", null, DATA_TYPE.DOUBLE, "result", RESULT_FEATURE.PREDICTED_VALUE, Arrays.asList()));
    }

    /**
     * Builds the four KIE mining fields; null op type, missing-value method and replacements leave
     * those settings unset, and the empty allowed-value and interval lists put no range on the
     * doubles.
     */
    private List<KiePMMLMiningField> getCreatedKiePMMLMiningFields() {
        KiePMMLMiningField input1 = KiePMMLMiningField.builder("input1", Collections.emptyList())
                .withFieldUsageType(FIELD_USAGE_TYPE.ACTIVE)
                .withOpType(null)
                .withDataType(DATA_TYPE.DOUBLE)
                .withMissingValueTreatmentMethod(null)
                .withInvalidValueTreatmentMethod(INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID)
                .withMissingValueReplacement(null)
                .withInvalidValueReplacement(null)
                .withAllowedValues(Arrays.asList())
                .withIntervals(Arrays.asList())
                .build();
        KiePMMLMiningField input2 = KiePMMLMiningField.builder("input2", Collections.emptyList())
                .withFieldUsageType(FIELD_USAGE_TYPE.ACTIVE)
                .withOpType(null)
                .withDataType(DATA_TYPE.DOUBLE)
                .withMissingValueTreatmentMethod(null)
                .withInvalidValueTreatmentMethod(INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID)
                .withMissingValueReplacement(null)
                .withInvalidValueReplacement(null)
                .withAllowedValues(Arrays.asList())
                .withIntervals(Arrays.asList())
                .build();
        KiePMMLMiningField input3 = KiePMMLMiningField.builder("input3", Collections.emptyList())
                .withFieldUsageType(FIELD_USAGE_TYPE.ACTIVE)
                .withOpType(null)
                .withDataType(DATA_TYPE.DOUBLE)
                .withMissingValueTreatmentMethod(null)
                .withInvalidValueTreatmentMethod(INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID)
                .withMissingValueReplacement(null)
                .withInvalidValueReplacement(null)
                .withAllowedValues(Arrays.asList())
                .withIntervals(Arrays.asList())
                .build();
        KiePMMLMiningField result = KiePMMLMiningField.builder("result", Collections.emptyList())
                .withFieldUsageType(FIELD_USAGE_TYPE.TARGET)
                .withOpType(null)
                .withDataType(DATA_TYPE.DOUBLE)
                .withMissingValueTreatmentMethod(null)
                .withInvalidValueTreatmentMethod(INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID)
                .withMissingValueReplacement(null)
                .withInvalidValueReplacement(null)
                .withAllowedValues(Arrays.asList())
                .withIntervals(Arrays.asList())
                .build();
        // Order is input1, input2, input3, then result; Arrays.asList returns a fixed-size list,
        // so callers cannot add or remove fields from it.
        return Arrays.asList(input1, input2, input3, result);
    }

    private List<KiePMMLOutputField> getCreatedKiePMMLOutputFields() {
        // Rank 1 and a null expression make this a single plain predicted-value output bound to
        // target "result".
        KiePMMLOutputField result = KiePMMLOutputField.builder("result", Collections.emptyList())
                .withResultFeature(RESULT_FEATURE.PREDICTED_VALUE)
                .withTargetField("result")
                .withValue(null)
                .withDataType(DATA_TYPE.DOUBLE)
                .withRank(1)
                .withKiePMMLExpression(null)
                .build();
        return Arrays.asList(result);
    }
}
