/*
 * Request wrapping one resource facing service as a JAXB root element. Field access binds the
 * protected field directly.
 */
package com.belrifen.oss.resourceinventory.schemas.api.v1_0;

import com.belrifen.oss.resourceinventory.schemas.ResourceFacingService;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveAccessInformationIn", propOrder = {
		"resourceFacingService"
})
public class RetrieveAccessInformationIn {

	// A null service leaves the root element empty, because null fields that are not nillable are
	// skipped when marshalling.
	protected ResourceFacingService resourceFacingService;

	public ResourceFacingService getResourceFacingService() {
		return resourceFacingService;
	}

	public void setResourceFacingService(ResourceFacingService resourceFacingService) {
		this.resourceFacingService = resourceFacingService;
	}
}
