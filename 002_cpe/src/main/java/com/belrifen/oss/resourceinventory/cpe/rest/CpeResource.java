/*
 * Maps JSON requests to the CPE controllers. Each handler passes its body or path id straight to
 * one controller and wraps the returned value in a 200 response. Checks and lookups live in the
 * controllers, and an OSSBusinessException thrown there propagates out of the handler unchanged.
 * Only the catalogue PUT and DELETE declare @Transactional here.
 */
package com.belrifen.oss.resourceinventory.cpe.rest;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.interceptor.RestInterceptor;
import com.belrifen.oss.resourceinventory.cpe.core.AllocateController;
import com.belrifen.oss.resourceinventory.cpe.core.CatalogController;
import com.belrifen.oss.resourceinventory.cpe.core.DeallocateController;
import com.belrifen.oss.resourceinventory.cpe.core.DeallocateStbController;
import com.belrifen.oss.resourceinventory.cpe.core.UninstallController;
import com.belrifen.oss.resourceinventory.cpe.entity.CatalogoDispositivo;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;
import com.belrifen.oss.resourceinventory.schemas.util.RIConstants;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.transaction.Transactional;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * REST operations of the CPE inventory: allocation, deallocation and uninstall of the CPE
 * resources of an order item (each in its controller's own transaction), and the device catalogue,
 * whose writes run in the transaction of these methods.
 */
@RequestScoped
@Path("/")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(RIConstants.MEDIA_TYPE_APPLICATION_JSON_UTF8)
public class CpeResource extends RestInterceptor {

	@Inject
	private AllocateController allocateController;

	@Inject
	private DeallocateController deallocateController;

	@Inject
	private DeallocateStbController deallocateStbController;

	@Inject
	private UninstallController uninstallController;

	@Inject
	private CatalogController catalogController;

	@POST
	@Path("allocate")
	public Response allocate(ResourceInventoryEntity entity) throws OSSBusinessException {
		// The controller's result becomes the response entity, serialized according to the
		// class-level @Produces. A null result yields 200 with no body.
		return Response.ok(allocateController.allocate(entity)).build();
	}

	@POST
	@Path("deallocate")
	public Response deallocate(ResourceInventoryEntity entity) throws OSSBusinessException {
		return Response.ok(deallocateController.deallocate(entity)).build();
	}

	@POST
	@Path("deallocate/stb")
	public Response deallocateStb(ResourceInventoryEntity entity) throws OSSBusinessException {
		// STB deallocation has its own path and controller but takes the same entity type as
		// /deallocate.
		return Response.ok(deallocateStbController.deallocate(entity)).build();
	}

	@POST
	@Path("uninstall")
	public Response uninstall(ResourceInventoryEntity entity) throws OSSBusinessException {
		// Uninstall hands the whole entity to UninstallController and returns whatever it
		// produces.
		return Response.ok(uninstallController.uninstall(entity)).build();
	}

	@GET
	@Path("catalog")
	public Response listCatalog() {
		return Response.ok(catalogController.listAll()).build();
	}

	@GET
	@Path("catalog/{id}")
	public Response getCatalog(@PathParam("id") Integer id) throws OSSBusinessException {
		// A non-numeric id fails JAX-RS path-parameter conversion before this method runs, which
		// gives a 404.
		return Response.ok(catalogController.getById(id)).build();
	}

	/**
	 * The transaction spans the controller's merge. A runtime exception rolls it back, and on
	 * success the response is an empty 200.
	 */
	@PUT
	@Path("catalog")
	@Transactional
	public Response mergeCatalog(CatalogoDispositivo catalogo) throws OSSBusinessException {
		catalogController.merge(catalogo);
		return Response.ok().build();
	}

	/**
	 * Deletes by id inside the transaction opened here. Success returns an empty 200, with no
	 * indication of whether a row existed.
	 */
	@DELETE
	@Path("catalog/{id}")
	@Transactional
	public Response deleteCatalog(@PathParam("id") Integer id) throws OSSBusinessException {
		catalogController.delete(id);
		return Response.ok().build();
	}

	/**
	 * Uses POST so the catalogue item can travel in the body. Nothing is written and no
	 * transaction is opened here.
	 */
	@POST
	@Path("catalog/devices")
	public Response hasAssociatedDevices(CatalogoDispositivo catalogo) throws OSSBusinessException {
		return Response.ok(catalogController.hasAssociatedDevices(catalogo)).build();
	}

	@GET
	@Path("catalog/vendors")
	public Response listVendors() {
		return Response.ok(catalogController.listAllVendors()).build();
	}

	@GET
	@Path("catalog/categories")
	public Response listCategories() {
		return Response.ok(catalogController.listAllCategories()).build();
	}
}
