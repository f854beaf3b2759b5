/*
 * Holds a type string and one NetworkAddressAssociation for a physical resource; PortAdapterCard
 * refers to one of these.
 */
package com.belrifen.oss.resourceinventory.schemas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PhysicalResource", propOrder = {
		"typeOfResource",
		"networkAddressAssociation"
})
public class PhysicalResource {

	protected String typeOfResource;
	protected NetworkAddressAssociation networkAddressAssociation;

	public String getTypeOfResource() {
		return typeOfResource;
	}

	public void setTypeOfResource(String typeOfResource) {
		this.typeOfResource = typeOfResource;
	}

	// Returns null until set, so callers reading addresses must check for null first.
	public NetworkAddressAssociation getNetworkAddressAssociation() {
		return networkAddressAssociation;
	}

	public void setNetworkAddressAssociation(NetworkAddressAssociation networkAddressAssociation) {
		this.networkAddressAssociation = networkAddressAssociation;
	}

}
