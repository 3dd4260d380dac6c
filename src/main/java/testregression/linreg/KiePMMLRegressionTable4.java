/*
 * Builds the regression table for the LinReg model, which predicts "fld4" as an intercept of 0.5
 * plus two numeric terms and one categorical term. Each term is a lambda stored under its field
 * name. The table sums the terms and applies NONE normalization, which leaves the sum unchanged.
 */
package testregression.linreg;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.kie.pmml.api.iinterfaces.SerializableFunction;
import org.kie.pmml.models.regression.model.AbstractKiePMMLTable;
import org.kie.pmml.models.regression.model.KiePMMLRegressionTable;

public class KiePMMLRegressionTable4 {
  public static KiePMMLRegressionTable getKiePMMLTable() {
    Map<String, SerializableFunction<Double, Double>> numericFunctionMap_kiepmmlregressiontable4 = new HashMap<>();
    numericFunctionMap_kiepmmlregressiontable4.put("fld2", (Double given) -> KiePMMLRegressionTable.evaluateNumericWithoutExponent(given, 2.0));
    // As PMML numeric predictors, fld1 contributes 5.0 × value² and fld2 contributes 2.0 × value.
    numericFunctionMap_kiepmmlregressiontable4.put("fld1", (Double given) -> KiePMMLRegressionTable.evaluateNumericWithExponent(given, 5.0, 2.0));
    Map<String, SerializableFunction<String, Double>> categoricalFunctionMap_kiepmmlregressiontable4 = new HashMap<>();
    // Holds the coefficient for each category of fld3. The lambda below looks up the given string
    // here, so "x" adds -3.0 and "y" adds 3.0. For example, fld1=2, fld2=3 and fld3="y" give 0.5 +
    // 20 + 6 + 3 = 29.5.
    final Map<String, Double> kiepmmlregressiontable4Map_0 = new HashMap<>();
    kiepmmlregressiontable4Map_0.put("x", -3.0);
    kiepmmlregressiontable4Map_0.put("y", 3.0);
    categoricalFunctionMap_kiepmmlregressiontable4.put("fld3", (String given) -> KiePMMLRegressionTable.evaluateCategoricalPredictor(given, kiepmmlregressiontable4Map_0));
    Map<String, SerializableFunction<Map<String, Object>, Double>> predictorTermFunctionMap_kiepmmlregressiontable4 = new HashMap<>();
    return KiePMMLRegressionTable.builder("kiepmmlregressiontable4", Collections.emptyList())
                                            .withNumericFunctionMap(numericFunctionMap_kiepmmlregressiontable4)
                                            .withCategoricalFunctionMap(categoricalFunctionMap_kiepmmlregressiontable4)
                                            .withPredictorTermsFunctionMap(predictorTermFunctionMap_kiepmmlregressiontable4)
                                            .withResultUpdater((Double result) -> AbstractKiePMMLTable.updateNONEResult(result))
                                            .withIntercept(0.5)
                      .withTargetField("fld4")
                      .withTargetCategory(null)
                                            .build();
  }
}
