/*
 * Reply carrying one resource facing service. It has the same structure as the matching request
 * type but is declared as its own root element and schema type.
 */
package com.belrifen.oss.resourceinventory.schemas.api.v1_0;

import com.belrifen.oss.resourceinventory.schemas.ResourceFacingService;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveAccessInformationOut", propOrder = {
		"resourceFacingService"
})
public class RetrieveAccessInformationOut {

	// The getter returns the stored object itself, so edits made through it change this reply
	// before it is marshalled.
	protected ResourceFacingService resourceFacingService;

	public ResourceFacingService getResourceFacingService() {
		return resourceFacingService;
	}

	public void setResourceFacingService(ResourceFacingService resourceFacingService) {
		this.resourceFacingService = resourceFacingService;
	}
}
