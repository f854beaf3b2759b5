/*
 * Describes a resource-facing service as a JAXB-bound bean: id, status and action strings plus the
 * specifications describing it. CustomerFacingService holds a list of these.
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
@XmlType(name = "ResourceFacingService", propOrder = {
		"serviceId",
		"status",
		"action",
		"serviceDescribedBy"
})
public class ResourceFacingService {

	protected String serviceId;
	protected String status;
	protected String action;
	protected List<ServiceDescribedBy> serviceDescribedBy;

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	// Never returns null: the list is created on first call, and a null stored through the setter
	// is replaced by a fresh list on the next call.
	public List<ServiceDescribedBy> getServiceDescribedBy() {
		if (serviceDescribedBy == null) {
			serviceDescribedBy = new ArrayList<>();
		}
		return serviceDescribedBy;
	}

	public void setServiceDescribedBy(List<ServiceDescribedBy> serviceDescribedBy) {
		this.serviceDescribedBy = serviceDescribedBy;
	}

}
