/*
 * Boots the full Spring context and drives each compiled model directly. PMML models are reached
 * through PredictionModels by model name, and DMN models through DecisionModels by namespace and
 * name. The helpers turn a plain input map into a context and evaluate everything; the tests check
 * result values and the exception type and message for bad input.
 */
package org.kie.kogito.app;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.kie.api.pmml.PMML4Result;
import org.kie.dmn.api.core.DMNResult;
import org.kie.kogito.Application;
import org.kie.kogito.decision.DecisionModel;
import org.kie.kogito.prediction.PredictionModel;
import org.kie.pmml.api.exceptions.KiePMMLInputDataException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * PredictionModels and DecisionModels as a caller in the application reaches them, and the model
 * rules the REST jobs rest on.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ModelContainersTest {

    /**
     * Typed as the org.kie.kogito.Application interface, because the explicit import shadows the
     * same-package Application class; Spring injects that component.
     */
    @Autowired
    Application application;

    /**
     * Looks the model up by its PMML model name, for example "Sample Score" with its space, not by
     * the REST path.
     */
    PMML4Result predict(String modelName, Map<String, Object> inputs) {
        PredictionModel model = application.get(org.kie.kogito.prediction.PredictionModels.class).getPredictionModel(modelName);
        return model.evaluateAll(model.newContext(inputs));
    }

    /**
     * The namespace is urn:dmn: followed by the name, so each DMN model used here needs that
     * namespace. Any message, even a warning, fails the test before the decision is read.
     */
    Object decide(String name, String decision, Map<String, Object> inputs) {
        DecisionModel model = application.get(org.kie.kogito.decision.DecisionModels.class).getDecisionModel("urn:dmn:" + name, name);
        DMNResult result = model.evaluateAll(model.newContext(inputs));
        assertThat(result.getMessages()).isEmpty();
        return result.getDecisionResultByName(decision).getResult();
    }

    @Test
    void miningModelSumAddsTheSegmentThatHolds() {
        // 500 + 2 * 10 + 5 * 4 + 3^2
        assertThat(predict("MiningModelSum", Map.of("input1", 10, "input2", 4, "input3", 3)).getResultVariables()).containsEntry("result", 549.0);
        // The segment needs input1 < 50: at 50 no segment holds and the sum is empty.
        assertThat(predict("MiningModelSum", Map.of("input1", 50, "input2", 4, "input3", 3)).getResultVariables()).containsEntry("result", 0.0);
    }

    @Test
    void linRegScoresAndRejectsAnUnknownCategory() {
        // 0.5 + 5 * 2^2 + 2 * 3 + 3 (for "y")
        assertThat(predict("LinReg", Map.of("fld1", 2, "fld2", 3, "fld3", "y")).getResultVariables()).containsEntry("result", 29.5).containsEntry("fld4", 29.5);
        // fld3 takes only listed categories, so z raises an exception instead of scoring.
        assertThatThrownBy(() -> predict("LinReg", Map.of("fld1", 2, "fld2", 3, "fld3", "z")))
                .isInstanceOf(KiePMMLInputDataException.class).hasMessage("Invalid value z for fld3");
    }

    /**
     * Columns are age, occupation, state, licence flag and expected calculatedScore. Only age
     * changes across the first five rows, so their differences come from the age bands alone.
     */
    @ParameterizedTest
    @CsvSource({
            // band edges: age 5 matches the first band listed, 11.9 and 45 their bands, 12 and 44 fall in the gaps
            "5, TEACHER, KN, true, 31.345",
            "11.9, TEACHER, KN, true, 51.345",
            "12, TEACHER, KN, true, 21.345",
            "44, TEACHER, KN, true, 21.345",
            "45, TEACHER, KN, true, 46.345",
            // the other sets and values
            "30, SKYDIVER, AP, false, 19.345",
            "30, PROGRAMMER, TN, true, 51.345"})
    void scorecardBandsAndSets(double age, String occupation, String residenceState, boolean validLicense, double expected) {
        // age arrives from the CSV as a double, so the model gets 5.0 rather than 5.
        Map<String, Object> inputs = Map.of("age", age, "occupation", occupation, "residenceState", residenceState, "validLicense", validLicense);
        assertThat(predict("Sample Score", inputs).getResultVariables()).containsEntry("calculatedScore", expected);
    }

    @Test
    void scorecardTreatsAValueOutsideTheAllowedOnesAsMissing() {
        // STUDENT stands in a scored set but not among occupation's allowed values; with no
        // missing-value replacement a missing input fails the evaluation.
        assertThatThrownBy(() -> predict("Sample Score", Map.of("age", 30, "occupation", "STUDENT", "residenceState", "KN", "validLicense", true)))
                .isInstanceOf(KiePMMLInputDataException.class).hasMessage("Missing required value for occupation");
    }

    /**
     * 500/0 meets income below 1000 and 12000/25000 meets debt of 20000 or more, both giving high.
     * 6000/500 hits node 2 and 12000/5000 hits node 3, both low. 3000/5000 meets none and ends
     * medium.
     */
    @ParameterizedTest
    @CsvSource({"500, 0, high", "12000, 25000, high", "6000, 500, low", "12000, 5000, low", "3000, 5000, medium"})
    void decisionTreeNodes(double income, double debt, String expected) {
        assertThat(predict("DecisionTree", Map.of("income", income, "debt", debt)).getResultVariables()).containsEntry("riskClass", expected);
    }

    @Test
    void dmnMiningSum() {
        // DMN numbers come back as BigDecimal, and isEqualByComparingTo ignores scale, so 549.0
        // equals 549.
        assertThat((BigDecimal) decide("KiePMMLMiningSum", "SumResult", Map.of("input1", 10, "input2", 4, "input3", 3))).isEqualByComparingTo("549");
    }

    @Test
    void dmnRegression() {
        assertThat((BigDecimal) decide("KiePMMLRegression", "RegressionResult", Map.of("fld1", 2, "fld2", 3, "fld3", "y"))).isEqualByComparingTo("29.5");
    }

    @Test
    void dmnScoreCard() {
        // Same inputs as the REST scorecard tests, so both paths must agree on 61.345.
        assertThat((BigDecimal) decide("KiePMMLScoreCard", "ScoreResult", Map.of("age", 30, "occupation", "TEACHER", "residenceState", "KN", "validLicense", true))).isEqualByComparingTo("61.345");
    }

    @Test
    void dmnTree() {
        // The tree decision is a plain string, compared with equals.
        assertThat(decide("KiePMMLTree", "TreeResult", Map.of("income", 6000, "debt", 500))).isEqualTo("low");
    }
}
