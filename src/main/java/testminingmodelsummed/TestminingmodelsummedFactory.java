package testminingmodelsummed;

import java.util.Collections;
import java.util.List;

import org.kie.pmml.commons.model.KiePMMLModel;
import org.kie.pmml.compiler.commons.factories.KiePMMLModelFactory;

import dalrozo.miningmodelsum.MiningModelSum;

/**
 * The compiled models of test_mining_model_summed.pmml, found by the PMML runtime from the file name.
 */
public class TestminingmodelsummedFactory implements KiePMMLModelFactory {

    @Override
    public List<KiePMMLModel> getKiePMMLModels() {
        // The file holds one model. The list is immutable, so callers cannot add models to it.
        return Collections.singletonList(new MiningModelSum());
    }
}
