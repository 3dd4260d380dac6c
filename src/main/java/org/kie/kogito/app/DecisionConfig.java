package org.kie.kogito.app;

import org.kie.kogito.dmn.config.StaticDecisionConfig;
import org.springframework.stereotype.Component;

/**
 * Read by DecisionModels through the application's config: no decision event listeners.
 */
@Component
public class DecisionConfig extends StaticDecisionConfig {
}
