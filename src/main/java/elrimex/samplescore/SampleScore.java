/*
 * Declares the "Sample Score" scorecard as a KiePMMLScorecardModel whose whole setup happens in
 * its constructor. The constructor hands a fresh characteristics object to the superclass, then
 * fills inherited fields: the target field, model type and mining function. It also sets the
 * builder-made mining and output lists from two private helpers and adds the matching MiningField
 * and OutputField entries to inherited lists. Four fields are active inputs, and overallScore is
 * the predicted target, whose predicted value the single output field calculatedScore reports. The
 * transformation dictionary and local transformations are null, so no derived fields are defined.
 */
package elrimex.samplescore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.kie.pmml.api.enums.DATA_TYPE;
import org.kie.pmml.api.enums.FIELD_USAGE_TYPE;
import org.kie.pmml.api.enums.INVALID_VALUE_TREATMENT_METHOD;
import org.kie.pmml.api.enums.MINING_FUNCTION;
import org.kie.pmml.api.enums.PMML_MODEL;
import org.kie.pmml.api.enums.REASONCODE_ALGORITHM;
import org.kie.pmml.api.enums.RESULT_FEATURE;
import org.kie.pmml.api.models.MiningField;
import org.kie.pmml.api.models.OutputField;
import org.kie.pmml.commons.model.KiePMMLMiningField;
import org.kie.pmml.commons.model.KiePMMLOutputField;
import org.kie.pmml.models.scorecard.model.KiePMMLScorecardModel;

/**
 * Scorecard model named "Sample Score". Its characteristics come from the Characteristics class in
 * this package, and its result goes to the target field overallScore. Each input field is declared
 * twice: once in miningFields (MiningField objects) and once in kiePMMLMiningFields
 * (builder-built). The two declarations must agree field by field.
 */
public class SampleScore extends KiePMMLScorecardModel {

    public SampleScore() {
        // Passes the characteristics, the POINTS_BELOW reason-code algorithm and fixed numeric
        // settings. Under POINTS_BELOW each characteristic is ranked by its baseline minus its
        // partial score. As an example, a 30-year-old TEACHER in KN with a valid licence collects
        // partial scores 40 + 10 + 10 + 1 = 61.
        super("Sample Score", Collections.emptyList(), new Characteristicse46c8daae8a743a193d189635b6bd652(), 0.345, true, REASONCODE_ALGORITHM.POINTS_BELOW, 0.0);
        
        // Must name the PREDICTED field declared in both field lists, because the output field
        // reads its predicted value from overallScore.
        targetField = "overallScore";
        pmmlMODEL = PMML_MODEL.SCORECARD_MODEL;
        miningFunction = MINING_FUNCTION.REGRESSION;
        transformationDictionary = null;
        localTransformations = null;
        kiePMMLMiningFields = getCreatedKiePMMLMiningFields();
        kiePMMLOutputFields = getCreatedKiePMMLOutputFields();
        // Empty allowed-value and interval lists place no restriction on age beyond its DOUBLE
        // type.
        miningFields.add(new MiningField("age", FIELD_USAGE_TYPE.ACTIVE, null, DATA_TYPE.DOUBLE, null, INVALID_VALUE_TREATMENT_METHOD.AS_MISSING, null, null, Arrays.asList(
        ), Arrays.asList(
        )));
        // Allowed values are the five listed occupations. Under AS_MISSING, an occupation outside
        // them is handled as missing rather than rejected.
        miningFields.add(new MiningField("occupation", FIELD_USAGE_TYPE.ACTIVE, null, DATA_TYPE.STRING, null, INVALID_VALUE_TREATMENT_METHOD.AS_MISSING, null, null, Arrays.asList(
            "SKYDIVER",
            "ASTRONAUT",
            "PROGRAMMER",
            "TEACHER",
            "INSTRUCTOR"
        ), Arrays.asList(
        )));
        miningFields.add(new MiningField("residenceState", FIELD_USAGE_TYPE.ACTIVE, null, DATA_TYPE.STRING, null, INVALID_VALUE_TREATMENT_METHOD.AS_MISSING, null, null, Arrays.asList(
            "AP",
            "KN",
            "TN"
        ), Arrays.asList(
        )));
        miningFields.add(new MiningField("validLicense", FIELD_USAGE_TYPE.ACTIVE, null, DATA_TYPE.BOOLEAN, null, INVALID_VALUE_TREATMENT_METHOD.AS_MISSING, null, null, Arrays.asList(
        ), Arrays.asList(
        )));
        // The target uses RETURN_INVALID instead of AS_MISSING, and its PREDICTED usage keeps it
        // from being read as an input.
        miningFields.add(new MiningField("overallScore", FIELD_USAGE_TYPE.PREDICTED, null, DATA_TYPE.DOUBLE, null, INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID, null, null, Arrays.asList(
        ), Arrays.asList(
        )));
        // calculatedScore exposes the predicted value of overallScore as a DOUBLE.
        outputFields.add(new OutputField("calculatedScore", null, DATA_TYPE.DOUBLE, "overallScore", RESULT_FEATURE.PREDICTED_VALUE, Arrays.asList(
        )));
    }

    /**
     * Builds the builder-side mining fields in the same order and with the same settings as the
     * miningFields entries added in the constructor. Null op types, missing-value treatments and
     * replacements leave those settings unset.
     */
    private List<KiePMMLMiningField> getCreatedKiePMMLMiningFields() {
        final KiePMMLMiningField kiePMMLMiningFieldage = KiePMMLMiningField .builder("age", Collections.emptyList())
                .withFieldUsageType(FIELD_USAGE_TYPE.ACTIVE)
                .withOpType(null)
                .withDataType(DATA_TYPE.DOUBLE)
                .withMissingValueTreatmentMethod(null)
                .withInvalidValueTreatmentMethod(INVALID_VALUE_TREATMENT_METHOD.AS_MISSING)
                .withMissingValueReplacement(null)
                .withInvalidValueReplacement(null)
                .withAllowedValues(Arrays.asList( 
                
                ))
                .withIntervals(Arrays.asList( 
                
                ))
        .build();
        final KiePMMLMiningField kiePMMLMiningFieldoccupation = KiePMMLMiningField .builder("occupation", Collections.emptyList())
                .withFieldUsageType(FIELD_USAGE_TYPE.ACTIVE)
                .withOpType(null)
                .withDataType(DATA_TYPE.STRING)
                .withMissingValueTreatmentMethod(null)
                .withInvalidValueTreatmentMethod(INVALID_VALUE_TREATMENT_METHOD.AS_MISSING)
                .withMissingValueReplacement(null)
                .withInvalidValueReplacement(null)
                .withAllowedValues(Arrays.asList( 
                    "SKYDIVER",
                                            "ASTRONAUT",
                                            "PROGRAMMER",
                                            "TEACHER",
                                            "INSTRUCTOR"
                ))
                .withIntervals(Arrays.asList( 
                
                ))
        .build();
        final KiePMMLMiningField kiePMMLMiningFieldresidenceState = KiePMMLMiningField .builder("residenceState", Collections.emptyList())
                .withFieldUsageType(FIELD_USAGE_TYPE.ACTIVE)
                .withOpType(null)
                .withDataType(DATA_TYPE.STRING)
                .withMissingValueTreatmentMethod(null)
                .withInvalidValueTreatmentMethod(INVALID_VALUE_TREATMENT_METHOD.AS_MISSING)
                .withMissingValueReplacement(null)
                .withInvalidValueReplacement(null)
                .withAllowedValues(Arrays.asList( 
                    "AP",
                                            "KN",
                                            "TN"
                ))
                .withIntervals(Arrays.asList( 
                
                ))
        .build();
        final KiePMMLMiningField kiePMMLMiningFieldvalidLicense = KiePMMLMiningField .builder("validLicense", Collections.emptyList())
                .withFieldUsageType(FIELD_USAGE_TYPE.ACTIVE)
                .withOpType(null)
                .withDataType(DATA_TYPE.BOOLEAN)
                .withMissingValueTreatmentMethod(null)
                .withInvalidValueTreatmentMethod(INVALID_VALUE_TREATMENT_METHOD.AS_MISSING)
                .withMissingValueReplacement(null)
                .withInvalidValueReplacement(null)
                .withAllowedValues(Arrays.asList( 
                
                ))
                .withIntervals(Arrays.asList( 
                
                ))
        .build();
        final KiePMMLMiningField kiePMMLMiningFieldoverallScore = KiePMMLMiningField .builder("overallScore", Collections.emptyList())
                .withFieldUsageType(FIELD_USAGE_TYPE.PREDICTED)
                .withOpType(null)
                .withDataType(DATA_TYPE.DOUBLE)
                .withMissingValueTreatmentMethod(null)
                .withInvalidValueTreatmentMethod(INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID)
                .withMissingValueReplacement(null)
                .withInvalidValueReplacement(null)
                .withAllowedValues(Arrays.asList( 
                
                ))
                .withIntervals(Arrays.asList( 
                
                ))
        .build();
        // Arrays.asList returns a fixed-size list, so entries cannot later be added to or removed
        // from kiePMMLMiningFields, though existing elements can still be replaced.
        return Arrays.asList( 
            kiePMMLMiningFieldage
            ,
            kiePMMLMiningFieldoccupation
            ,
            kiePMMLMiningFieldresidenceState
            ,
            kiePMMLMiningFieldvalidLicense
            ,
            kiePMMLMiningFieldoverallScore
        );
    }
    /**
     * Builds the single output field. No expression is set, so its value comes from the
     * PREDICTED_VALUE result feature of the target overallScore.
     */
    private List<KiePMMLOutputField> getCreatedKiePMMLOutputFields() {
        final KiePMMLOutputField kiePMMLOutputFieldcalculatedScore = KiePMMLOutputField .builder("calculatedScore", Collections.emptyList())
                .withResultFeature(RESULT_FEATURE.PREDICTED_VALUE)
                .withTargetField("overallScore")
                .withValue(null)
                .withDataType(DATA_TYPE.DOUBLE)
                .withRank(1)
                .withKiePMMLExpression(null)
        .build();
        return Arrays.asList( 
            kiePMMLOutputFieldcalculatedScore
        );
    }
}
