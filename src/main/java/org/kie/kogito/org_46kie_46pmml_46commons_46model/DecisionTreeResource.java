/*
 * Exposes the PMML model named "DecisionTree" over HTTP under the /DecisionTree path. Each POST
 * handler binds the JSON body to a map of input variables and passes it, with the injected
 * Application and the model name, to the shared logic in AbstractPMMLRestResource. The bare path
 * returns the result form, while /descriptive returns the full PMML4Result. Any exception thrown
 * by either handler becomes an HTTP 500 JSON error through the local exception handler.
 */
package org.kie.kogito.org_46kie_46pmml_46commons_46model;

import io.swagger.v3.oas.annotations.media.Content;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.parameters.RequestBody;
import io.swagger.v3.oas.annotations.responses.ApiResponse;

import java.util.Map;

import org.kie.api.pmml.PMML4Result;
import org.kie.kogito.Application;
import org.kie.kogito.pmml.AbstractPMMLRestResource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("DecisionTree")
public class DecisionTreeResource extends AbstractPMMLRestResource {

    /**
     * Selects which loaded model the superclass evaluates; it is separate from the request path
     * and has to match the model's own name.
     */
    final String MODEL_NAME = "DecisionTree";

    /**
     * Field-injected after construction, so it is available to the handlers but not inside the
     * constructor.
     */
    @Autowired
    Application application;

    public DecisionTreeResource() {
    }

    /**
     * The swagger RequestBody and ApiResponse only document the input and output schemas; the
     * fully qualified Spring RequestBody on the parameter does the binding, and required=true
     * makes a request without a body fail.
     */
    @PostMapping(
            produces = MediaType.APPLICATION_JSON_VALUE,
            consumes = MediaType.APPLICATION_JSON_VALUE)
    @RequestBody(
            description = "PMML input",
            content = @Content(mediaType = MediaType.APPLICATION_JSON_VALUE, schema = @Schema(ref = "/DecisionTree.json#/definitions/InputSet")))
    @ApiResponse(
            description = "PMML result",
            content = @Content(mediaType = MediaType.APPLICATION_JSON_VALUE, schema = @Schema(ref = "/DecisionTree.json#/definitions/ResultSet")))
    public Object result(@org.springframework.web.bind.annotation.RequestBody(required = true) Map<String, Object> variables) {
        return super.result(application, MODEL_NAME, variables);
    }

    /**
     * Same input as the bare path, but answers with the whole PMML4Result instead of the reduced
     * result.
     */
    @PostMapping(value = "/descriptive",
            produces = MediaType.APPLICATION_JSON_VALUE,
            consumes = MediaType.APPLICATION_JSON_VALUE)
    @RequestBody(
            description = "PMML input",
            content = @Content(mediaType = MediaType.APPLICATION_JSON_VALUE, schema = @Schema(ref = "/DecisionTree.json#/definitions/InputSet")))
    @ApiResponse(
            description = "PMML full output",
            content = @Content(mediaType = MediaType.APPLICATION_JSON_VALUE, schema = @Schema(ref = "/DecisionTree.json#/definitions/OutputSet")))
    public PMML4Result descriptive(@org.springframework.web.bind.annotation.RequestBody(required = true) Map<String, Object> variables) {
        return super.descriptive(application, MODEL_NAME, variables);
    }

    /**
     * Catches exceptions of any type from this controller's handlers and replies 500 with the JSON
     * message built by getJsonErrorMessage.
     */
    @ExceptionHandler(Exception.class)
    public ResponseEntity toResponse(Exception e) {
        return ResponseEntity
                .status(HttpStatus.INTERNAL_SERVER_ERROR)
                .contentType(MediaType.APPLICATION_JSON)
                .body(getJsonErrorMessage(e));
    }
}
