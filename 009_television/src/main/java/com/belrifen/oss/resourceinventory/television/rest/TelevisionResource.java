/*
 * Exposes one POST at determineAvailability that hands the JSON-bound entity to the injected
 * controller and answers 200 with whatever the controller returns.
 */
package com.belrifen.oss.resourceinventory.television.rest;

import com.belrifen.oss.common.interceptor.RestInterceptor;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;
import com.belrifen.oss.resourceinventory.schemas.util.RIConstants;
import com.belrifen.oss.resourceinventory.television.core.DetermineAvailabilityController;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * REST operation of the TV availability: DTH satellites, IPTV and TV platform for an address.
 */
@RequestScoped
@Path("determineAvailability")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(RIConstants.MEDIA_TYPE_APPLICATION_JSON_UTF8)
public class TelevisionResource extends RestInterceptor {

	@Inject
	private DetermineAvailabilityController determineAvailabilityController;

	@POST
	public Response determineAvailability(ResourceInventoryEntity entity) {
		// Nothing is caught here, so any failure raised by the controller leaves this method and
		// its status is set outside it.
		return Response.ok(determineAvailabilityController.getDetermineAvailability(entity)).build();
	}
}
