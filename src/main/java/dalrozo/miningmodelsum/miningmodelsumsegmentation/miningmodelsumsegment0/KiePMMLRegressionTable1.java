/*
 * Builds the single regression table for segment 0: a linear equation that predicts "result" as an
 * intercept of 500.0 plus one numeric term per input field. Each term is a lambda stored under its
 * field name in a map passed to the KiePMMLRegressionTable builder. The categorical and
 * predictor-term maps are empty, and the summed value goes through NONE normalization, which
 * leaves it unchanged.
 */
package dalrozo.miningmodelsum.miningmodelsumsegmentation.miningmodelsumsegment0;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.kie.pmml.api.iinterfaces.SerializableFunction;
import org.kie.pmml.models.regression.model.AbstractKiePMMLTable;
import org.kie.pmml.models.regression.model.KiePMMLRegressionTable;

public class KiePMMLRegressionTable1 {
  public static KiePMMLRegressionTable getKiePMMLTable() {
    Map<String, SerializableFunction<Double, Double>> numericFunctionMap_kiepmmlregressiontable1 = new HashMap<>();
    // As a PMML numeric predictor, input3 contributes 1.0 × value², input2 contributes 5.0 × value
    // and input1 contributes 2.0 × value. For input1=10, input2=4 and input3=3 the table yields
    // 500 + 20 + 20 + 9 = 549.
    numericFunctionMap_kiepmmlregressiontable1.put("input3", (Double given) -> KiePMMLRegressionTable.evaluateNumericWithExponent(given, 1.0, 2.0));
    numericFunctionMap_kiepmmlregressiontable1.put("input2", (Double given) -> KiePMMLRegressionTable.evaluateNumericWithoutExponent(given, 5.0));
    numericFunctionMap_kiepmmlregressiontable1.put("input1", (Double given) -> KiePMMLRegressionTable.evaluateNumericWithoutExponent(given, 2.0));
    Map<String, SerializableFunction<String, Double>> categoricalFunctionMap_kiepmmlregressiontable1 = new HashMap<>();
    // Left empty, so no interaction terms enter the sum.
    Map<String, SerializableFunction<Map<String, Object>, Double>> predictorTermFunctionMap_kiepmmlregressiontable1 = new HashMap<>();
    return KiePMMLRegressionTable.builder("kiepmmlregressiontable1", Collections.emptyList())
                                            .withNumericFunctionMap(numericFunctionMap_kiepmmlregressiontable1)
                                            .withCategoricalFunctionMap(categoricalFunctionMap_kiepmmlregressiontable1)
                                            .withPredictorTermsFunctionMap(predictorTermFunctionMap_kiepmmlregressiontable1)
                                            .withResultUpdater((Double result) -> AbstractKiePMMLTable.updateNONEResult(result))
                                            .withIntercept(500.0)
                      .withTargetField("result")
                      .withTargetCategory(null)
                                            .build();
  }
}
