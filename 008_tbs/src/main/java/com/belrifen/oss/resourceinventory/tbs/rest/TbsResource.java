/*
 * Request-scoped JAX-RS resource with four POST operations at the root. Each takes a JSON
 * ResourceInventoryEntity, hands it to one controller and returns the controller's result as a 200
 * OK body. Only networkInfo and equipmentRetrieval are @Transactional. Any exception a controller
 * throws is not caught here and propagates to the JAX-RS runtime.
 */
package com.belrifen.oss.resourceinventory.tbs.rest;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.interceptor.RestInterceptor;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;
import com.belrifen.oss.resourceinventory.schemas.util.RIConstants;
import com.belrifen.oss.resourceinventory.tbs.core.AllocateController;
import com.belrifen.oss.resourceinventory.tbs.core.EquipmentRetrievalController;
import com.belrifen.oss.resourceinventory.tbs.core.GatherResourceInformationController;
import com.belrifen.oss.resourceinventory.tbs.core.NetworkInfoController;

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
 * REST operations of the TBS (ASAP procedures); the procedures that answer with a cursor run in the
 * transaction of these methods.
 */
@RequestScoped
@Path("/")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(RIConstants.MEDIA_TYPE_APPLICATION_JSON_UTF8)
public class TbsResource extends RestInterceptor {

	/**
	 * Controllers are injected per request along with this resource, so none of them share state
	 * between calls through this class.
	 */
	@Inject
	private AllocateController allocateController;

	@Inject
	private GatherResourceInformationController gatherResourceInformationController;

	@Inject
	private NetworkInfoController networkInfoController;

	@Inject
	private EquipmentRetrievalController equipmentRetrievalController;

	@POST
	@Path("allocate")
	public Response allocate(ResourceInventoryEntity entity) throws OSSBusinessException {
		// Whenever the controller returns, the status is always 200, so callers must read any
		// procedure outcome from the body.
		return Response.ok(allocateController.allocate(entity)).build();
	}

	@POST
	@Path("gatherResourceInformation")
	public Response gatherResourceInformation(ResourceInventoryEntity entity) throws OSSBusinessException {
		return Response.ok(gatherResourceInformationController.gatherResource(entity)).build();
	}

	@POST
	@Path("networkInfo")
	@Transactional
	public Response networkInfo(ResourceInventoryEntity entity) throws OSSBusinessException {
		return Response.ok(networkInfoController.getRetrieve(entity)).build();
	}

	@POST
	@Path("equipmentRetrieval")
	@Transactional
	public Response equipmentRetrieval(ResourceInventoryEntity entity) {
		return Response.ok(equipmentRetrievalController.retrieval(entity)).build();
	}
}
