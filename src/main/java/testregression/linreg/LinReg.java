/*
 * Assembles the LinReg regression model from the table in KiePMMLRegressionTable4, plus field
 * metadata and one output field. getModel calls each private helper once and passes its result to
 * the KiePMMLRegressionModel builder. Fields are described twice, as MiningField records and as
 * KiePMMLMiningField objects, with the same names, types and settings in the same order. Likewise,
 * the output field appears both as an OutputField and as a KiePMMLOutputField. fld1 and fld2 are
 * double inputs, fld3 is a string input limited to "x" and "y", and fld4 is the predicted value,
 * published under the output name "result".
 */
package testregression.linreg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.kie.pmml.api.enums.DATA_TYPE;
import org.kie.pmml.api.enums.FIELD_USAGE_TYPE;
import org.kie.pmml.api.enums.INVALID_VALUE_TREATMENT_METHOD;
import org.kie.pmml.api.enums.MINING_FUNCTION;
import org.kie.pmml.api.enums.RESULT_FEATURE;
import org.kie.pmml.api.models.MiningField;
import org.kie.pmml.api.models.OutputField;
import org.kie.pmml.commons.model.KiePMMLMiningField;
import org.kie.pmml.commons.model.KiePMMLOutputField;
import org.kie.pmml.commons.model.KiePMMLTarget;
import org.kie.pmml.commons.transformations.KiePMMLLocalTransformations;
import org.kie.pmml.commons.transformations.KiePMMLTransformationDictionary;
import org.kie.pmml.models.regression.model.KiePMMLRegressionModel;

public class LinReg {
  /**
   * Each call builds a new model. The target name "fld4" is the same one set on the table in
   * KiePMMLRegressionTable4.
   */
  public static KiePMMLRegressionModel getModel() {
    return KiePMMLRegressionModel.builder("LinReg", MINING_FUNCTION.REGRESSION)
                                                                  .withAbstractKiePMMLTable(KiePMMLRegressionTable4.getKiePMMLTable())
                                          .withTargetField("fld4")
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
   * The positional constructor arguments follow the order of the builder calls in
   * getCreatedKiePMMLMiningFields: name, usage type, operational type, data type, treatment for
   * absent values, invalid-value treatment, the two replacements, allowed values and intervals.
   */
  private static List<MiningField> getCreatedMiningFields() {
    List<MiningField> toReturn = new ArrayList<>();
    toReturn.add(new MiningField("fld1", FIELD_USAGE_TYPE.ACTIVE, null, DATA_TYPE.DOUBLE, null, INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID, null, null, Arrays.asList(), Arrays.asList()));
    toReturn.add(new MiningField("fld2", FIELD_USAGE_TYPE.ACTIVE, null, DATA_TYPE.DOUBLE, null, INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID, null, null, Arrays.asList(), Arrays.asList()));
    // fld3 is the only field with allowed values, and they are the two categories that carry
    // coefficients in KiePMMLRegressionTable4. Under PMML's RETURN_INVALID treatment, a value
    // outside this list makes the result invalid instead of being scored.
    toReturn.add(new MiningField("fld3", FIELD_USAGE_TYPE.ACTIVE, null, DATA_TYPE.STRING, null, INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID, null, null, Arrays.asList("x", "y"), Arrays.asList()));
    // fld4 is marked PREDICTED, so it is the model's output rather than an input.
    toReturn.add(new MiningField("fld4", FIELD_USAGE_TYPE.PREDICTED, null, DATA_TYPE.DOUBLE, null, INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID, null, null, Arrays.asList(), Arrays.asList()));
    return toReturn;
  }

  /**
   * Declares one output field, "result", which exposes the predicted value of fld4 as a double.
   */
  private static List<OutputField> getCreatedOutputFields() {
    List<OutputField> toReturn = new ArrayList<>();
    // Gives the name "result", no operational type, double data, target "fld4" and the
    // PREDICTED_VALUE feature. These are the same settings as the KiePMMLOutputField built in
    // getCreatedKiePMMLOutputFields.
    toReturn.add(new OutputField("result", null, DATA_TYPE.DOUBLE, "fld4", RESULT_FEATURE.PREDICTED_VALUE, Arrays.asList()));
    return toReturn;
  }

  /**
   * Builds the same four fields as getCreatedMiningFields through the KiePMMLMiningField builder,
   * where each null leaves that setting unset.
   */
  private static List<KiePMMLMiningField> getCreatedKiePMMLMiningFields() {
    KiePMMLMiningField fld1 = KiePMMLMiningField.builder("fld1", Collections.emptyList())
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
    KiePMMLMiningField fld2 = KiePMMLMiningField.builder("fld2", Collections.emptyList())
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
    // The only field typed STRING and restricted to "x" and "y", matching both the MiningField for
    // fld3 and the categories in the table.
    KiePMMLMiningField fld3 = KiePMMLMiningField.builder("fld3", Collections.emptyList())
                                                .withFieldUsageType(FIELD_USAGE_TYPE.ACTIVE)
                                                .withOpType(null)
                                                .withDataType(DATA_TYPE.STRING)
                                                .withMissingValueTreatmentMethod(null)
                                                .withInvalidValueTreatmentMethod(INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID)
                                                .withMissingValueReplacement(null)
                                                .withInvalidValueReplacement(null)
                                                .withAllowedValues(Arrays.asList("x", "y"))
                                                .withIntervals(Arrays.asList())
                                                .build();
    // The usage type PREDICTED matches getCreatedMiningFields and the target name given in
    // getModel.
    KiePMMLMiningField fld4 = KiePMMLMiningField.builder("fld4", Collections.emptyList())
                                                .withFieldUsageType(FIELD_USAGE_TYPE.PREDICTED)
                                                .withOpType(null)
                                                .withDataType(DATA_TYPE.DOUBLE)
                                                .withMissingValueTreatmentMethod(null)
                                                .withInvalidValueTreatmentMethod(INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID)
                                                .withMissingValueReplacement(null)
                                                .withInvalidValueReplacement(null)
                                                .withAllowedValues(Arrays.asList())
                                                .withIntervals(Arrays.asList())
                                                .build();
    return Arrays.asList(fld1, fld2, fld3, fld4);
  }

  /**
   * The single output field copies the predicted value of fld4, so the prediction is read under
   * the name "result". With the example inputs from KiePMMLRegressionTable4, it would read 29.5.
   */
  private static List<KiePMMLOutputField> getCreatedKiePMMLOutputFields() {
    // No fixed value or expression is set, so the field's content comes from the PREDICTED_VALUE
    // feature of fld4.
    KiePMMLOutputField result = KiePMMLOutputField.builder("result", Collections.emptyList())
                                                  .withResultFeature(RESULT_FEATURE.PREDICTED_VALUE)
                                                  .withTargetField("fld4")
                                                  .withValue(null)
                                                  .withDataType(DATA_TYPE.DOUBLE)
                                                  .withRank(1)
                                                  .withKiePMMLExpression(null)
                                                  .build();
    return Arrays.asList(result);
  }

  /**
   * Empty list, so no target-level settings are declared for fld4.
   */
  private static List<KiePMMLTarget> getCreatedKiePMMLTargets() {
    return new ArrayList<>();
  }

  /**
   * Returns null, so the model has no transformation dictionary, and the next method likewise
   * supplies no local transformations.
   */
  private static KiePMMLTransformationDictionary getCreatedTransformationDictionary() {
          return null;
      }

  private static KiePMMLLocalTransformations getCreatedLocalTransformations() {
          return null;
      }
}
