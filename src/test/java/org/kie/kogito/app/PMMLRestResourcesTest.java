/*
 * Posts JSON to each model's REST endpoints on the started service and compares the decoded maps.
 * The plain endpoint answers with the target's value alone. The descriptive one adds the result
 * code, result object name and every result variable, outputs included. Failures return status 500
 * with the exception's class and message under "exception". The last test checks that the OpenAPI
 * paths refer to each model's served schema file.
 */
package org.kie.kogito.app;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The REST jobs, over HTTP against the started service.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class PMMLRestResourcesTest {

    /**
     * Shared by the plain and descriptive scorecard posts, which must agree on 61.345.
     */
    static final Map<String, Object> SCORE_INPUT = Map.of("age", 30, "occupation", "TEACHER", "residenceState", "KN", "validLicense", true);

    @Autowired
    TestRestTemplate rest;

    @Test
    void sampleScore() {
        // 0.345 initial score + 40 (age in [13, 44)) + 10 (TEACHER) + 10 (KN) + 1 (valid licence)
        assertThat(rest.postForObject("/SampleScore", SCORE_INPUT, Map.class)).isEqualTo(Map.of("overallScore", 61.345));
    }

    @Test
    void sampleScoreDescriptive() {
        Map<String, Object> answer = rest.postForObject("/SampleScore/descriptive", SCORE_INPUT, Map.class);
        assertThat(answer).containsEntry("resultCode", "OK").containsEntry("resultObjectName", "overallScore");
        assertThat((Map<String, Object>) answer.get("resultVariables")).containsEntry("overallScore", 61.345).containsEntry("calculatedScore", 61.345);
    }

    @Test
    void decisionTree() {
        // The plain answer holds only the target field risk, not the output riskClass.
        assertThat(rest.postForObject("/DecisionTree", Map.of("income", 6000, "debt", 500), Map.class)).isEqualTo(Map.of("risk", "low"));
    }

    @Test
    void decisionTreeDescriptive() {
        // 3000 and 5000 meet no child node, so the root's medium appears both as risk and as its
        // output riskClass.
        Map<String, Object> answer = rest.postForObject("/DecisionTree/descriptive", Map.of("income", 3000, "debt", 5000), Map.class);
        assertThat(answer).containsEntry("resultCode", "OK").containsEntry("resultObjectName", "risk");
        assertThat((Map<String, Object>) answer.get("resultVariables")).containsEntry("risk", "medium").containsEntry("riskClass", "medium");
    }

    @Test
    void errorsAnswer500WithTheExceptionAsJson() {
        // Leaving income out counts as a missing required value, and the 500 body names that
        // field.
        ResponseEntity<Map> missing = rest.postForEntity("/DecisionTree", Map.of("debt", 5000), Map.class);
        assertThat(missing.getStatusCode()).isEqualTo(HttpStatus.INTERNAL_SERVER_ERROR);
        assertThat(missing.getBody()).isEqualTo(Map.of("exception", "org.kie.pmml.api.exceptions.KiePMMLInputDataException: Missing required value for income"));

        // A string where a double is expected fails conversion; only the start of the message is
        // checked.
        ResponseEntity<Map> notANumber = rest.postForEntity("/SampleScore", Map.of("age", "old", "occupation", "TEACHER", "residenceState", "KN", "validLicense", true), Map.class);
        assertThat(notANumber.getStatusCode()).isEqualTo(HttpStatus.INTERNAL_SERVER_ERROR);
        assertThat((String) notANumber.getBody().get("exception")).startsWith("org.kie.pmml.api.exceptions.KieDataFieldException: Fail to convert old");
    }

    @Test
    void apiDescriptionPointsAtTheServedSchemas() {
        Map<String, Object> paths = (Map<String, Object>) rest.getForObject("/v3/api-docs", Map.class).get("paths");
        // Exactly these four paths, so LinReg and MiningModelSum get no REST endpoint.
        assertThat(paths.keySet()).containsExactlyInAnyOrder("/SampleScore", "/SampleScore/descriptive", "/DecisionTree", "/DecisionTree/descriptive");
        String docs = rest.getForObject("/v3/api-docs", String.class);
        for (String model : new String[]{"SampleScore", "DecisionTree"}) {
            for (String definition : new String[]{"InputSet", "ResultSet", "OutputSet"}) {
                // Each reference is an absolute path to the served file plus a pointer into its
                // definitions, and the request below fetches that file.
                assertThat(docs).contains("\"$ref\":\"/" + model + ".json#/definitions/" + definition + "\"");
            }
            Map<String, Object> definitions = (Map<String, Object>) rest.getForObject("/" + model + ".json", Map.class).get("definitions");
            assertThat(definitions.keySet()).containsExactlyInAnyOrder("InputSet", "ResultSet", "OutputSet");
        }
    }
}
