/*
 * Builds the fixed scorecard characteristics for four input fields, age, occupation,
 * residenceState and validLicense, as one KiePMMLCharacteristics object. The constructor calls one
 * static factory per field and passes their results, in that order, to the superclass with an
 * empty extension list. Each factory builds predicates on its field and wraps each predicate in a
 * KiePMMLAttribute that carries a partial score. It then gathers those attributes into one
 * KiePMMLCharacteristic with a baseline score of 0.0 and a reason code. The factories share no
 * state, and each construction builds every predicate and attribute afresh.
 */
package elrimex.samplescore;

import java.util.Arrays;
import java.util.Collections;

import org.kie.pmml.api.enums.ARRAY_TYPE;
import org.kie.pmml.api.enums.BOOLEAN_OPERATOR;
import org.kie.pmml.api.enums.IN_NOTIN;
import org.kie.pmml.api.enums.OPERATOR;
import org.kie.pmml.commons.model.predicates.KiePMMLCompoundPredicate;
import org.kie.pmml.commons.model.predicates.KiePMMLSimplePredicate;
import org.kie.pmml.commons.model.predicates.KiePMMLSimpleSetPredicate;
import org.kie.pmml.models.scorecard.model.KiePMMLAttribute;
import org.kie.pmml.models.scorecard.model.KiePMMLCharacteristic;
import org.kie.pmml.models.scorecard.model.KiePMMLCharacteristics;

public class Characteristicse46c8daae8a743a193d189635b6bd652 extends KiePMMLCharacteristics {
    public Characteristicse46c8daae8a743a193d189635b6bd652() {
        // The list order sets the positions 0 to 3 used in every characteristic and attribute name
        // below, for example "_2" for residenceState, so reordering these calls without renaming
        // would make the names disagree with their place.
        super("Characteristicse46c8daae8a743a193d189635b6bd652", Collections.emptyList(), Arrays.asList(
            getAgeCharacteristic()
            ,
            getOccupationCharacteristic()
            ,
            getResidenceStateCharacteristic()
            ,
            getValidLicenseCharacteristic()
        ));
    }

    /**
     * Splits age into four bands scored 10, 30, 40 and 25. Under PMML scorecard rules the first
     * attribute in list order whose predicate is true supplies the partial score. An age of 5
     * satisfies both age <= 5 and age >= 5, so it scores 10 from the first band, not 30.
     */
    private static KiePMMLCharacteristic getAgeCharacteristic() {
        final KiePMMLSimplePredicate kiePMMLSimplePredicateageLessOrEqual = 
                    KiePMMLSimplePredicate .builder("age", Collections.emptyList(), OPERATOR.LESS_OR_EQUAL)
                        .withValue(5.0)
                        .build();
                // After the class name, each attribute name gives the characteristic position and
                // then the attribute position, here 0_0. No complex partial score is set, so the
                // fixed partial score is the one this attribute contributes.
                KiePMMLAttribute kiePMMLAttributeage0LessOrEqualAttribute = KiePMMLAttribute.builder("Characteristicse46c8daae8a743a193d189635b6bd652_0_0", Collections.emptyList(), kiePMMLSimplePredicateageLessOrEqual)
                    .withPartialScore(10.0)
                    .withComplexPartialScore(null)
                    .build();
            final KiePMMLSimplePredicate kiePMMLSimplePredicateage5GreaterOrEqual = 
                    KiePMMLSimplePredicate .builder("age", Collections.emptyList(), OPERATOR.GREATER_OR_EQUAL)
                        .withValue(5.0)
                        .build();
                final KiePMMLSimplePredicate kiePMMLSimplePredicateage12LessThan = 
                    KiePMMLSimplePredicate .builder("age", Collections.emptyList(), OPERATOR.LESS_THAN)
                        .withValue(12.0)
                        .build();
                // AND requires both bounds to hold, so the band is 5 <= age < 12: an age of 8
                // passes, while 12 fails the upper bound.
                final KiePMMLCompoundPredicate kiePMMLCompoundPredicateAnd = KiePMMLCompoundPredicate.builder(Collections.emptyList(), BOOLEAN_OPERATOR.AND)
                        .withKiePMMLPredicates(Arrays.asList( 
                        kiePMMLSimplePredicateage5GreaterOrEqual,
                            kiePMMLSimplePredicateage12LessThan
                        ))
                        .build();
                KiePMMLAttribute kiePMMLAttributeage1AndAttribute = KiePMMLAttribute.builder("Characteristicse46c8daae8a743a193d189635b6bd652_0_1", Collections.emptyList(), kiePMMLCompoundPredicateAnd)
                    .withPartialScore(30.0)
                    .withComplexPartialScore(null)
                    .build();
            final KiePMMLSimplePredicate kiePMMLSimplePredicateage13GreaterOrEqual = 
                    KiePMMLSimplePredicate .builder("age", Collections.emptyList(), OPERATOR.GREATER_OR_EQUAL)
                        .withValue(13.0)
                        .build();
                final KiePMMLSimplePredicate kiePMMLSimplePredicateage44LessThan = 
                    KiePMMLSimplePredicate .builder("age", Collections.emptyList(), OPERATOR.LESS_THAN)
                        .withValue(44.0)
                        .build();
                // Same two-bound pattern, giving 13 <= age < 44; an age of 30 satisfies both
                // bounds and earns 40.
                final KiePMMLCompoundPredicate kiePMMLCompoundPredicateAnd2 = KiePMMLCompoundPredicate.builder(Collections.emptyList(), BOOLEAN_OPERATOR.AND)
                        .withKiePMMLPredicates(Arrays.asList( 
                        kiePMMLSimplePredicateage13GreaterOrEqual,
                            kiePMMLSimplePredicateage44LessThan
                        ))
                        .build();
                KiePMMLAttribute kiePMMLAttributeage2AndAttribute = KiePMMLAttribute.builder("Characteristicse46c8daae8a743a193d189635b6bd652_0_2", Collections.emptyList(), kiePMMLCompoundPredicateAnd2)
                    .withPartialScore(40.0)
                    .withComplexPartialScore(null)
                    .build();
            // Open-ended top band with no upper bound, so 45 and every larger age score 25.
            final KiePMMLSimplePredicate kiePMMLSimplePredicateage45GreaterOrEqual = 
                    KiePMMLSimplePredicate .builder("age", Collections.emptyList(), OPERATOR.GREATER_OR_EQUAL)
                        .withValue(45.0)
                        .build();
                KiePMMLAttribute kiePMMLAttributeage3GreaterOrEqualAttribute = KiePMMLAttribute.builder("Characteristicse46c8daae8a743a193d189635b6bd652_0_3", Collections.emptyList(), kiePMMLSimplePredicateage45GreaterOrEqual)
                    .withPartialScore(25.0)
                    .withComplexPartialScore(null)
                    .build();
            // The 0.0 baseline is the point against which this characteristic's partial score is
            // measured when reason codes are ranked, and ABZ is the code reported for it.
            return KiePMMLCharacteristic.builder("Characteristicse46c8daae8a743a193d189635b6bd652_0", Collections.emptyList(), Arrays.asList(
                kiePMMLAttributeage0LessOrEqualAttribute
                ,
                kiePMMLAttributeage1AndAttribute
                ,
                kiePMMLAttributeage2AndAttribute
                ,
                kiePMMLAttributeage3GreaterOrEqualAttribute
            ))
                    .withBaselineScore(0.0)
        
                    .withReasonCode("ABZ")
            .build();
    }
    /**
     * Maps occupation to partial scores by set membership: -10, 10 and 5. The three value sets
     * share no member, so list order does not change which attribute a given occupation matches.
     */
    private static KiePMMLCharacteristic getOccupationCharacteristic() {
        // A STRING array with IN tests the field value against the listed strings as text, so the
        // predicate holds only when the value equals one of them.
        final KiePMMLSimpleSetPredicate kiePMMLSimpleSetPredicateoccupationIS_IN = 
                    KiePMMLSimpleSetPredicate .builder("occupation", Collections.emptyList(), ARRAY_TYPE.STRING, IN_NOTIN.IN)
                        .withValues(Arrays.asList(
                        "SKYDIVER",
                            "ASTRONAUT"
                        ))
                        .build();
                // A negative partial score lowers the total. With a 0.0 baseline and points-below
                // ranking, it gives this characteristic a distance of 0 - (-10) = 10, the largest
                // any occupation here can reach.
                KiePMMLAttribute kiePMMLAttributeoccupation0IS_IN_SKYDIVER_ASTRONAUTAttribute = KiePMMLAttribute.builder("Characteristicse46c8daae8a743a193d189635b6bd652_1_0", Collections.emptyList(), kiePMMLSimpleSetPredicateoccupationIS_IN)
                    .withPartialScore(-10.0)
                    .withComplexPartialScore(null)
                    .build();
            final KiePMMLSimpleSetPredicate kiePMMLSimpleSetPredicateoccupationIS_IN2 = 
                    KiePMMLSimpleSetPredicate .builder("occupation", Collections.emptyList(), ARRAY_TYPE.STRING, IN_NOTIN.IN)
                        .withValues(Arrays.asList(
                        "TEACHER",
                            "INSTRUCTOR"
                        ))
                        .build();
                KiePMMLAttribute kiePMMLAttributeoccupation1IS_IN_TEACHER_INSTRUCTORAttribute = KiePMMLAttribute.builder("Characteristicse46c8daae8a743a193d189635b6bd652_1_1", Collections.emptyList(), kiePMMLSimpleSetPredicateoccupationIS_IN2)
                    .withPartialScore(10.0)
                    .withComplexPartialScore(null)
                    .build();
            final KiePMMLSimpleSetPredicate kiePMMLSimpleSetPredicateoccupationIS_IN3 = 
                    KiePMMLSimpleSetPredicate .builder("occupation", Collections.emptyList(), ARRAY_TYPE.STRING, IN_NOTIN.IN)
                        .withValues(Arrays.asList(
                        "PROGRAMMER",
                            "STUDENT"
                        ))
                        .build();
                KiePMMLAttribute kiePMMLAttributeoccupation2IS_IN_PROGRAMMER_STUDENTAttribute = KiePMMLAttribute.builder("Characteristicse46c8daae8a743a193d189635b6bd652_1_2", Collections.emptyList(), kiePMMLSimpleSetPredicateoccupationIS_IN3)
                    .withPartialScore(5.0)
                    .withComplexPartialScore(null)
                    .build();
            // OCC is the code reported for this characteristic when reason codes are ranked.
            return KiePMMLCharacteristic.builder("Characteristicse46c8daae8a743a193d189635b6bd652_1", Collections.emptyList(), Arrays.asList(
                kiePMMLAttributeoccupation0IS_IN_SKYDIVER_ASTRONAUTAttribute
                ,
                kiePMMLAttributeoccupation1IS_IN_TEACHER_INSTRUCTORAttribute
                ,
                kiePMMLAttributeoccupation2IS_IN_PROGRAMMER_STUDENTAttribute
            ))
                    .withBaselineScore(0.0)
        
                    .withReasonCode("OCC")
            .build();
    }
    /**
     * Scores residenceState by exact equality against one code per attribute, giving -10, 10 and
     * 5.
     */
    private static KiePMMLCharacteristic getResidenceStateCharacteristic() {
        // EQUAL with a String value compares the field as text. The three codes are distinct, so
        // at most one attribute can match any single value.
        final KiePMMLSimplePredicate kiePMMLSimplePredicateresidenceStateEqual = 
                    KiePMMLSimplePredicate .builder("residenceState", Collections.emptyList(), OPERATOR.EQUAL)
                        .withValue("AP")
                        .build();
                KiePMMLAttribute kiePMMLAttributeresidenceState0EqualAttribute = KiePMMLAttribute.builder("Characteristicse46c8daae8a743a193d189635b6bd652_2_0", Collections.emptyList(), kiePMMLSimplePredicateresidenceStateEqual)
                    .withPartialScore(-10.0)
                    .withComplexPartialScore(null)
                    .build();
            final KiePMMLSimplePredicate kiePMMLSimplePredicateresidenceStateEqual2 = 
                    KiePMMLSimplePredicate .builder("residenceState", Collections.emptyList(), OPERATOR.EQUAL)
                        .withValue("KN")
                        .build();
                KiePMMLAttribute kiePMMLAttributeresidenceState1EqualAttribute = KiePMMLAttribute.builder("Characteristicse46c8daae8a743a193d189635b6bd652_2_1", Collections.emptyList(), kiePMMLSimplePredicateresidenceStateEqual2)
                    .withPartialScore(10.0)
                    .withComplexPartialScore(null)
                    .build();
            final KiePMMLSimplePredicate kiePMMLSimplePredicateresidenceStateEqual3 = 
                    KiePMMLSimplePredicate .builder("residenceState", Collections.emptyList(), OPERATOR.EQUAL)
                        .withValue("TN")
                        .build();
                KiePMMLAttribute kiePMMLAttributeresidenceState2EqualAttribute = KiePMMLAttribute.builder("Characteristicse46c8daae8a743a193d189635b6bd652_2_2", Collections.emptyList(), kiePMMLSimplePredicateresidenceStateEqual3)
                    .withPartialScore(5.0)
                    .withComplexPartialScore(null)
                    .build();
            return KiePMMLCharacteristic.builder("Characteristicse46c8daae8a743a193d189635b6bd652_2", Collections.emptyList(), Arrays.asList(
                kiePMMLAttributeresidenceState0EqualAttribute
                ,
                kiePMMLAttributeresidenceState1EqualAttribute
                ,
                kiePMMLAttributeresidenceState2EqualAttribute
            ))
                    .withBaselineScore(0.0)
        
                    .withReasonCode("RES")
            .build();
    }
    /**
     * Scores the boolean validLicense field: true adds 1 and false subtracts 1.
     */
    private static KiePMMLCharacteristic getValidLicenseCharacteristic() {
        // Compares against the Boolean true, matching the BOOLEAN data type declared for
        // validLicense in the model's mining fields.
        final KiePMMLSimplePredicate kiePMMLSimplePredicatevalidLicenseEqual = 
                    KiePMMLSimplePredicate .builder("validLicense", Collections.emptyList(), OPERATOR.EQUAL)
                        .withValue(true)
                        .build();
                KiePMMLAttribute kiePMMLAttributevalidLicense0EqualAttribute = KiePMMLAttribute.builder("Characteristicse46c8daae8a743a193d189635b6bd652_3_0", Collections.emptyList(), kiePMMLSimplePredicatevalidLicenseEqual)
                    .withPartialScore(1.0)
                    .withComplexPartialScore(null)
                    .build();
            final KiePMMLSimplePredicate kiePMMLSimplePredicatevalidLicenseEqual2 = 
                    KiePMMLSimplePredicate .builder("validLicense", Collections.emptyList(), OPERATOR.EQUAL)
                        .withValue(false)
                        .build();
                KiePMMLAttribute kiePMMLAttributevalidLicense1EqualAttribute = KiePMMLAttribute.builder("Characteristicse46c8daae8a743a193d189635b6bd652_3_1", Collections.emptyList(), kiePMMLSimplePredicatevalidLicenseEqual2)
                    .withPartialScore(-1.0)
                    .withComplexPartialScore(null)
                    .build();
            return KiePMMLCharacteristic.builder("Characteristicse46c8daae8a743a193d189635b6bd652_3", Collections.emptyList(), Arrays.asList(
                kiePMMLAttributevalidLicense0EqualAttribute
                ,
                kiePMMLAttributevalidLicense1EqualAttribute
            ))
                    .withBaselineScore(0.0)
        
                    .withReasonCode(null)
            .build();
    }
}
