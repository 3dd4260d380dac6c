package org.kie.kogito.app;

import java.util.List;

import org.kie.kogito.Addons;
import org.kie.kogito.KogitoConfig;
import org.kie.kogito.KogitoEngine;
import org.kie.kogito.StaticApplication;
import org.kie.kogito.StaticConfig;
import org.springframework.stereotype.Component;

/**
 * The application that the REST resources and the model containers reach the engines and their
 * configuration through. Spring hands in every KogitoConfig and KogitoEngine bean; the engines are
 * application-scoped proxies, so DecisionModels can take this application in its constructor.
 */
@Component
public class Application extends StaticApplication {

    public Application(List<KogitoConfig> configs, List<KogitoEngine> engines) {
        // Every config bean, ConfigBean and DecisionConfig among them, goes into one StaticConfig
        // with no addons. The engines are passed on unchanged.
        super(new StaticConfig(Addons.EMTPY, configs.toArray(new KogitoConfig[0])), engines);
    }
}
