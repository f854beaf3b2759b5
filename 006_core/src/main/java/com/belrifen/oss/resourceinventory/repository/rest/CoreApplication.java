/*
 * Publishes the JAX-RS resources of this module at the root path.
 */
package com.belrifen.oss.resourceinventory.repository.rest;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

@ApplicationPath("/")
public class CoreApplication extends Application {

}
