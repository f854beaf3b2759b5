/*
 * Serves the JAX-RS resources of this application from the root path.
 */
package com.belrifen.oss.resourceinventory.television.rest;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

@ApplicationPath("/")
public class TelevisionApplication extends Application {

}
