package testregression;

import java.util.Collections;
import java.util.List;

import org.kie.pmml.commons.model.KiePMMLModel;
import org.kie.pmml.compiler.commons.factories.KiePMMLModelFactory;

import testregression.linreg.LinReg;

/**
 * The compiled models of test_regression.pmml, found by the PMML runtime from the file name.
 */
public class TestregressionFactory implements KiePMMLModelFactory {

  @Override
  public List<KiePMMLModel> getKiePMMLModels() {
    // LinReg comes from its static getModel rather than a constructor. It is the file's only
    // model, in an immutable list.
    return Collections.singletonList(LinReg.getModel());
  }
}
