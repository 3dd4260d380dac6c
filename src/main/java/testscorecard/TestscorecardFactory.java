package testscorecard;

import java.util.Collections;
import java.util.List;

import org.kie.pmml.commons.model.KiePMMLModel;
import org.kie.pmml.compiler.commons.factories.KiePMMLModelFactory;

import elrimex.samplescore.SampleScore;

/**
 * The compiled models of test_scorecard.pmml, found by the PMML runtime from the file name.
 */
public class TestscorecardFactory implements KiePMMLModelFactory {

    @Override
    public List<KiePMMLModel> getKiePMMLModels() {
        // The file holds one model, and it is returned in an immutable single-element list.
        return Collections.singletonList(new SampleScore());
    }
}
