/*
 * Request body that pairs a network aggregator, typed as a generic physical resource, with a
 * resource facing service. JAXB binds the two protected fields directly and writes them in
 * propOrder sequence.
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
@XmlType(name = "EquipmentServiceIn", propOrder = {
		"networkAggregator",
		"resourceFacingService"
})
public class EquipmentServiceIn {

	// A field left null is omitted from the marshalled XML, because neither field is marked
	// nillable. The setters accept null without any check.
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
