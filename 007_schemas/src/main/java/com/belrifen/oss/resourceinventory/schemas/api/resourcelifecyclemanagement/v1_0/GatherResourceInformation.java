/*
 * Carries an address, cabinet, splitter, shelf and resource order together as one JAXB root
 * element. Fields are bound directly, so the getters and setters only hold values and do no
 * checks.
 */
package com.belrifen.oss.resourceinventory.schemas.api.resourcelifecyclemanagement.v1_0;

import com.belrifen.oss.resourceinventory.schemas.BrazilianUrbanPropertyAddress;
import com.belrifen.oss.resourceinventory.schemas.Cabinet;
import com.belrifen.oss.resourceinventory.schemas.ResourceOrder;
import com.belrifen.oss.resourceinventory.schemas.Shelf;
import com.belrifen.oss.resourceinventory.schemas.Splitter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes the five private fields itself, and propOrder must list
 * exactly their names. Renaming a field without updating propOrder makes JAXB context creation
 * fail. The listed order fixes the order of the elements in the output.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GatherResourceInformation", propOrder = {
		"address",
		"cabinet",
		"splitter",
		"shelf",
		"resourceOrder"
})
public class GatherResourceInformation {

	private BrazilianUrbanPropertyAddress address;
	private Cabinet cabinet;
	private Splitter splitter;
	private Shelf shelf;
	private ResourceOrder resourceOrder;

	public BrazilianUrbanPropertyAddress getAddress() {
		return address;
	}

	public void setAddress(BrazilianUrbanPropertyAddress address) {
		this.address = address;
	}

	public Cabinet getCabinet() {
		return cabinet;
	}

	public void setCabinet(Cabinet cabinet) {
		this.cabinet = cabinet;
	}

	public Splitter getSplitter() {
		return splitter;
	}

	public void setSplitter(Splitter splitter) {
		this.splitter = splitter;
	}

	public Shelf getShelf() {
		return shelf;
	}

	public void setShelf(Shelf shelf) {
		this.shelf = shelf;
	}

	public ResourceOrder getResourceOrder() {
		return resourceOrder;
	}

	public void setResourceOrder(ResourceOrder resourceOrder) {
		this.resourceOrder = resourceOrder;
	}
}
