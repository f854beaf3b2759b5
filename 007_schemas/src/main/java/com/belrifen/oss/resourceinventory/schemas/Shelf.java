/*
 * Describes a shelf as a JAXB-bound bean: slot and type strings, two IP addresses and a network
 * address association. It also holds its port adapter cards and a list of characteristic
 * specifications. Cabinet holds a list of these. JAXB reads and writes the fields directly in
 * propOrder order, so any new field must be added to propOrder as well or the binding fails.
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
@XmlType(name = "Shelf", propOrder = {
		"slotId",
		"typeOfResource",
		"ipAddress",
		"ipController",
		"networkAddressAssociation",
		"hasCards",
		"resourceCharacteristicSpecifications"
})
public class Shelf {

	protected String slotId;
	protected String typeOfResource;
	// The two IPAddress fields marshal as separate ipAddress and ipController elements.
	protected IPAddress ipAddress;
	protected IPAddress ipController;
	protected NetworkAddressAssociation networkAddressAssociation;
	protected List<PortAdapterCard> hasCards;
	protected List<ResourceCharacteristicSpecification> resourceCharacteristicSpecifications;

	public String getSlotId() {
		return slotId;
	}

	public void setSlotId(String slotId) {
		this.slotId = slotId;
	}

	public String getTypeOfResource() {
		return typeOfResource;
	}

	public void setTypeOfResource(String typeOfResource) {
		this.typeOfResource = typeOfResource;
	}

	public IPAddress getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(IPAddress ipAddress) {
		this.ipAddress = ipAddress;
	}

	public IPAddress getIpController() {
		return ipController;
	}

	public void setIpController(IPAddress ipController) {
		this.ipController = ipController;
	}

	public NetworkAddressAssociation getNetworkAddressAssociation() {
		return networkAddressAssociation;
	}

	public void setNetworkAddressAssociation(NetworkAddressAssociation networkAddressAssociation) {
		this.networkAddressAssociation = networkAddressAssociation;
	}

	// Returns the stored list or null; unlike the characteristics list below, nothing creates it.
	public List<PortAdapterCard> getHasCards() {
		return hasCards;
	}

	public void setHasCards(List<PortAdapterCard> hasCards) {
		this.hasCards = hasCards;
	}

	// Created on first call, so this never returns null and callers can add specifications at
	// once.
	public List<ResourceCharacteristicSpecification> getResourceCharacteristicSpecifications() {
		if (resourceCharacteristicSpecifications == null) {
			resourceCharacteristicSpecifications = new ArrayList<>();
		}
		return resourceCharacteristicSpecifications;
	}

	public void setResourceCharacteristicSpecifications(List<ResourceCharacteristicSpecification> resourceCharacteristicSpecifications) {
		this.resourceCharacteristicSpecifications = resourceCharacteristicSpecifications;
	}

}
