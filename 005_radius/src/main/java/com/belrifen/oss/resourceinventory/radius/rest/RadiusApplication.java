/*
 * Activates JAX-RS and serves the resources from the application root.
 */
package com.belrifen.oss.resourceinventory.radius.rest;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

@ApplicationPath("/")
public class RadiusApplication extends Application {

}
