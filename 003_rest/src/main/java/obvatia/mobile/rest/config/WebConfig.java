package obvatia.mobile.rest.config;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;

/**
 * Spring MVC of the web module: its controllers, wrapped by the LoggingHandler aspect.
 */
@Configuration
@EnableWebMvc
@EnableAspectJAutoProxy
@ComponentScan("obvatia.mobile.rest")
public class WebConfig {
}
