package org.kie.kogito.app;

import org.kie.kogito.conf.StaticConfigBean;
import org.springframework.stereotype.Component;

/**
 * Read by DecisionModels through the application's config: no GAV is set, so decision models
 * get the empty one.
 */
@Component
public class ConfigBean extends StaticConfigBean {
}
