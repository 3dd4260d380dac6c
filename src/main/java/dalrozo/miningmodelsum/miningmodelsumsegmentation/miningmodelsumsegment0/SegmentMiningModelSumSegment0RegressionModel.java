/*
 * Assembles the regression model for segment 0 from the table built in KiePMMLRegressionTable1
 * plus metadata describing its fields. getModel calls each private helper once and passes the
 * results to the KiePMMLRegressionModel builder. Fields are described twice: as plain MiningField
 * records and as KiePMMLMiningField objects. Both cover the same four names with the same settings
 * in the same order, so the two helpers have to change together. No output fields or targets are
 * declared, and no transformations are supplied.
 */
package dalrozo.miningmodelsum.miningmodelsumsegmentation.miningmodelsumsegment0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.kie.pmml.api.enums.DATA_TYPE;
import org.kie.pmml.api.enums.FIELD_USAGE_TYPE;
import org.kie.pmml.api.enums.INVALID_VALUE_TREATMENT_METHOD;
import org.kie.pmml.api.enums.MINING_FUNCTION;
import org.kie.pmml.api.models.MiningField;
import org.kie.pmml.api.models.OutputField;
import org.kie.pmml.commons.model.KiePMMLMiningField;
import org.kie.pmml.commons.model.KiePMMLOutputField;
import org.kie.pmml.commons.model.KiePMMLTarget;
import org.kie.pmml.commons.transformations.KiePMMLLocalTransformations;
import org.kie.pmml.commons.transformations.KiePMMLTransformationDictionary;
import org.kie.pmml.models.regression.model.KiePMMLRegressionModel;

/**
 * Holds only static factory methods, and every call to getModel builds new lists and a new model.
 */
public class SegmentMiningModelSumSegment0RegressionModel {
  public static KiePMMLRegressionModel getModel() {
    // The target name "result" is the same as the one set on the table in KiePMMLRegressionTable1.
    // Changing one without the other would make the model and its table name different fields.
    return KiePMMLRegressionModel.builder("SegmentMiningModelSumSegment0RegressionModel", MINING_FUNCTION.REGRESSION)
                                                                  .withAbstractKiePMMLTable(KiePMMLRegressionTable1.getKiePMMLTable())
                                          .withTargetField("result")
                                                                  .withMiningFields(getCreatedMiningFields())
                                                                  .withOutputFields(getCreatedOutputFields())
                                                                  .withKiePMMLMiningFields(getCreatedKiePMMLMiningFields())
                                                                  .withKiePMMLOutputFields(getCreatedKiePMMLOutputFields())
                                                                  .withKiePMMLTargets(getCreatedKiePMMLTargets())
                                                                  .withKiePMMLTransformationDictionary(getCreatedTransformationDictionary())
                                                                  .withKiePMMLLocalTransformations(getCreatedLocalTransformations())
                                                                  .build();
  }

  /**
   * Lists the three active inputs and the target, all typed double, with invalid values handled by
   * RETURN_INVALID. The positional constructor arguments follow the order of the builder calls in
   * getCreatedKiePMMLMiningFields, so the nulls leave the operational type, the treatment for
   * absent values and both replacements unset.
   */
  private static List<MiningField> getCreatedMiningFields() {
    List<MiningField> toReturn = new ArrayList<>();
    toReturn.add(new MiningField("input1", FIELD_USAGE_TYPE.ACTIVE, null, DATA_TYPE.DOUBLE, null, INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID, null, null, Arrays.asList(), Arrays.asList()));
    toReturn.add(new MiningField("input2", FIELD_USAGE_TYPE.ACTIVE, null, DATA_TYPE.DOUBLE, null, INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID, null, null, Arrays.asList(), Arrays.asList()));
    toReturn.add(new MiningField("input3", FIELD_USAGE_TYPE.ACTIVE, null, DATA_TYPE.DOUBLE, null, INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID, null, null, Arrays.asList(), Arrays.asList()));
    // "result" is marked TARGET, so it is the field the model predicts rather than an input.
    toReturn.add(new MiningField("result", FIELD_USAGE_TYPE.TARGET, null, DATA_TYPE.DOUBLE, null, INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID, null, null, Arrays.asList(), Arrays.asList()));
    return toReturn;
  }

  /**
   * Empty list, so this model declares no output fields.
   */
  private static List<OutputField> getCreatedOutputFields() {
    return new ArrayList<>();
  }

  /**
   * Builds the same four fields as getCreatedMiningFields, in the same order and with the same
   * settings, through the KiePMMLMiningField builder. The empty allowed-value and interval lists
   * put no range or category limits on the inputs.
   */
  private static List<KiePMMLMiningField> getCreatedKiePMMLMiningFields() {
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
    // Target field, with the same name that getModel passes to withTargetField.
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
    // The order is input1, input2, input3, result, which matches getCreatedMiningFields.
    return Arrays.asList(input1, input2, input3, result);
  }

  private static List<KiePMMLOutputField> getCreatedKiePMMLOutputFields() {
    return new ArrayList<>();
  }

  /**
   * Empty list, so no target-level settings such as defaults or rescaling are declared.
   */
  private static List<KiePMMLTarget> getCreatedKiePMMLTargets() {
    return new ArrayList<>();
  }

  /**
   * Returns null, so the model is built without a transformation dictionary.
   */
  private static KiePMMLTransformationDictionary getCreatedTransformationDictionary() {
          return null;
      }

  /**
   * Returns null, so no local transformations are supplied.
   */
  private static KiePMMLLocalTransformations getCreatedLocalTransformations() {
          return null;
      }
}
