/*
 * Holds a customer-facing service as a JAXB-bound bean: an id, its describing specifications and
 * the resource-facing services under it. Fields are read and written directly in propOrder order.
 */
package com.belrifen.oss.resourceinventory.schemas;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerFacingService", propOrder = {
		"serviceId",
		"serviceDescribedBy",
		"resourceFacingService"
})
public class CustomerFacingService {

	protected String serviceId;
	protected List<ServiceDescribedBy> serviceDescribedBy;
	protected List<ResourceFacingService> resourceFacingService;

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	// Creates an empty list on first call, so this never returns null and callers may add to it
	// directly; a null set later is replaced on the next call.
	public List<ServiceDescribedBy> getServiceDescribedBy() {
		if (serviceDescribedBy == null) {
			serviceDescribedBy = new ArrayList<>();
		}
		return serviceDescribedBy;
	}

	public void setServiceDescribedBy(List<ServiceDescribedBy> serviceDescribedBy) {
		this.serviceDescribedBy = serviceDescribedBy;
	}

	// Same lazy creation as the other list getter, so services can be appended without a null
	// check.
	public List<ResourceFacingService> getResourceFacingService() {
		if (resourceFacingService == null) {
			resourceFacingService = new ArrayList<>();
		}
		return resourceFacingService;
	}

	public void setResourceFacingService(List<ResourceFacingService> resourceFacingService) {
		this.resourceFacingService = resourceFacingService;
	}

}
