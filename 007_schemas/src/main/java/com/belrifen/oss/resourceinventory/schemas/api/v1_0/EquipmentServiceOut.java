/*
 * Reply holding a network aggregator and a resource facing service, with the same element names
 * and order as the matching request type. JAXB binds the protected fields directly.
 */
package com.belrifen.oss.resourceinventory.schemas.api.v1_0;

import com.belrifen.oss.resourceinventory.schemas.PhysicalResource;
import com.belrifen.oss.resourceinventory.schemas.ResourceFacingService;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EquipmentServiceOut", propOrder = {
		"networkAggregator",
		"resourceFacingService"
})
public class EquipmentServiceOut {

	// The getters return the stored objects themselves, not copies, so changes made through them
	// alter this reply. A null field produces no element.
	protected PhysicalResource networkAggregator;
	protected ResourceFacingService resourceFacingService;

	public PhysicalResource getNetworkAggregator() {
		return networkAggregator;
	}

	public void setNetworkAggregator(PhysicalResource networkAggregator) {
		this.networkAggregator = networkAggregator;
	}

	public ResourceFacingService getResourceFacingService() {
		return resourceFacingService;
	}

	public void setResourceFacingService(ResourceFacingService resourceFacingService) {
		this.resourceFacingService = resourceFacingService;
	}
}
