/*
 * Makes the JAX-RS application's resources available from the root path.
 */
package rest;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

@ApplicationPath("/")
public class ApplicationConfig extends Application {
}
