/*
 * JAX-RS application at the root path. With an empty body the container discovers the resource
 * classes itself.
 */
package com.belrifen.oss.resourceinventory.tbs.rest;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

@ApplicationPath("/")
public class TbsApplication extends Application {

}
