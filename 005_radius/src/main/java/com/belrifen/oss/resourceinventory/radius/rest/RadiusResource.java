/*
 * Two POST endpoints, allocate and deallocate, each read a ResourceInventoryEntity from JSON and
 * answer 200 with whatever the matching controller returns. A business failure leaves as
 * OSSBusinessException, which the integration tests see as a 400 answer with a code and a detail.
 */
package com.belrifen.oss.resourceinventory.radius.rest;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.interceptor.RestInterceptor;
import com.belrifen.oss.resourceinventory.radius.core.AllocateController;
import com.belrifen.oss.resourceinventory.radius.core.DeallocateController;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;
import com.belrifen.oss.resourceinventory.schemas.util.RIConstants;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.transaction.Transactional;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * REST operations of the static IP of an access designator; the controllers run in the transaction of these methods.
 */
@RequestScoped
@Path("/")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(RIConstants.MEDIA_TYPE_APPLICATION_JSON_UTF8)
public class RadiusResource extends RestInterceptor {

	/**
	 * The controllers are injected into this request-scoped resource, so each request gets its own
	 * resource instance.
	 */
	@Inject
	private AllocateController allocateController;

	@Inject
	private DeallocateController deallocateController;

	@POST
	@Path("allocate")
	@Transactional
	public Response allocate(ResourceInventoryEntity entity) throws OSSBusinessException {
		// The controller's return value becomes the body, serialized as UTF-8 JSON through the
		// class-level @Produces.
		return Response.ok(allocateController.allocate(entity)).build();
	}

	@POST
	@Path("deallocate")
	@Transactional
	public Response deallocate(ResourceInventoryEntity entity) throws OSSBusinessException {
		return Response.ok(deallocateController.deallocate(entity)).build();
	}
}
