/*
 * Exposes customer create, update, retrieve and delete, keyed by access designator, plus an audit
 * entry, as JSON under the customer path. Each method passes the deserialized body or path value
 * straight to an injected controller. Each answers 200 with no body, except retrieve, which
 * returns the controller's result as the body. Business errors are declared as
 * OSSBusinessException and left to propagate. The integration tests expect those errors to reach
 * the client as 400 with a code and a description.
 */
package com.belrifen.oss.resourceinventory.repository.rest;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.interceptor.RestInterceptor;
import com.belrifen.oss.resourceinventory.repository.core.CustomerAuditController;
import com.belrifen.oss.resourceinventory.repository.core.CustomerController;
import com.belrifen.oss.resourceinventory.schemas.api.CustomerAuditEntity;
import com.belrifen.oss.resourceinventory.schemas.api.CustomerEntity;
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
 * REST operations of the customer repository; the controllers run in the transaction of these methods.
 */
@RequestScoped
@Path("customer")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(RIConstants.MEDIA_TYPE_APPLICATION_JSON_UTF8)
public class CustomerResource extends RestInterceptor {

	@Inject
	private CustomerController customerController;

	@Inject
	private CustomerAuditController customerAuditController;

	@POST
	@Transactional
	public Response create(CustomerEntity entity) throws OSSBusinessException {
		customerController.create(entity);
		return Response.ok().build();
	}

	@PUT
	@Transactional
	public Response update(CustomerEntity entity) throws OSSBusinessException {
		customerController.update(entity);
		return Response.ok().build();
	}

	@GET
	@Path("{accessDesignator}")
	public Response retrieve(@PathParam("accessDesignator") String accessDesignator) throws OSSBusinessException {
		return Response.ok(customerController.retrieve(accessDesignator)).build();
	}

	@DELETE
	@Path("{accessDesignator}")
	@Transactional
	public Response delete(@PathParam("accessDesignator") String accessDesignator) throws OSSBusinessException {
		customerController.delete(accessDesignator);
		return Response.ok().build();
	}

	/**
	 * Declares no business exception, unlike the other operations, and stores whatever audit
	 * entity arrives.
	 */
	@POST
	@Path("audit")
	@Transactional
	public Response audit(CustomerAuditEntity entity) {
		customerAuditController.create(entity);
		return Response.ok().build();
	}
}
