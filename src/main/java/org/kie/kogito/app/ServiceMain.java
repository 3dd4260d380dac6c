/*
 * Starts the Spring Boot service, scanning org.kie.kogito.app and the second listed package for
 * its components.
 */
package org.kie.kogito.app;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = {"org.kie.kogito.app", "org.kie.kogito.org_46kie_46pmml_46commons_46model"})
public class ServiceMain {

    public static void main(String[] args) {
        SpringApplication.run(ServiceMain.class, args);
    }
}
