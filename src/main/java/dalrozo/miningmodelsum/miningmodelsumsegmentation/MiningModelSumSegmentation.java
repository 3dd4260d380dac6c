package dalrozo.miningmodelsum.miningmodelsumsegmentation;

import java.util.Arrays;
import java.util.Collections;

import org.kie.pmml.models.mining.model.enums.MULTIPLE_MODEL_METHOD;
import org.kie.pmml.models.mining.model.segmentation.KiePMMLSegmentation;

import dalrozo.miningmodelsum.miningmodelsumsegmentation.miningmodelsumsegment0.MiningModelSumSegment0;

/**
 * The segments of MiningModelSum. Each segment whose predicate holds adds its value to the sum.
 */
public class MiningModelSumSegmentation extends KiePMMLSegmentation {
  public MiningModelSumSegmentation() {
    super("MiningModelSumSegmentation", Collections.emptyList(), MULTIPLE_MODEL_METHOD.SUM);
    // The segmentation has a single segment. The sum is that segment's value when its predicate
    // holds, and an empty sum (0.0 in the test) otherwise.
    segments = Arrays.asList(new MiningModelSumSegment0());
  }
}
