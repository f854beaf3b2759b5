/*
 * Activates JAX-RS at the root path; resource classes are found by scanning, since nothing is
 * overridden.
 */
package com.belrifen.oss.resourceinventory.cpe.rest;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

@ApplicationPath("/")
public class CpeApplication extends Application {

}
