/*
 * Defines segment 0 of a segmentation. It wraps the regression model built by
 * SegmentMiningModelSumSegment0RegressionModel, gives it weight 1.0, and guards it with a
 * predicate on input1.
 */
package dalrozo.miningmodelsum.miningmodelsumsegmentation.miningmodelsumsegment0;

import java.util.Collections;

import org.kie.pmml.api.enums.OPERATOR;
import org.kie.pmml.commons.model.predicates.KiePMMLPredicate;
import org.kie.pmml.commons.model.predicates.KiePMMLSimplePredicate;
import org.kie.pmml.models.mining.model.segmentation.KiePMMLSegment;

public class MiningModelSumSegment0 extends KiePMMLSegment {
  public MiningModelSumSegment0() {
    super("MiningModelSumSegment0", Collections.emptyList(), getPredicate(), SegmentMiningModelSumSegment0RegressionModel.getModel());
    weight = 1.0;
    id = "MiningModelSumSegment0";
  }

  private static KiePMMLPredicate getPredicate() {
    // The segment applies only when input1 is strictly below 50.0, so 49.9 selects it and 50.0
    // does not.
    return KiePMMLSimplePredicate.builder("input1", Collections.emptyList(), OPERATOR.LESS_THAN)
                                                             .withValue(50.0)
                                                             .build();
  }
}
