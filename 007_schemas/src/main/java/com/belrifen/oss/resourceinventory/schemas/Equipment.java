/*
 * Describes one piece of equipment as a JAXB-bound bean: several identifying string properties
 * plus the port adapter cards it holds. With field access JAXB reads and writes the fields
 * directly, so the getters and setters serve only Java callers.
 */
package com.belrifen.oss.resourceinventory.schemas;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Equipment", propOrder = {
		"id",
		"name",
		"typeOfResource",
		"ip",
		"origin",
		"vendor",
		"model",
		"hasCards"
})
public class Equipment {

	protected String id;
	protected String name;
	protected String typeOfResource;
	protected String ip;
	protected String origin;
	protected String vendor;
	protected String model;
	protected List<PortAdapterCard> hasCards;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTypeOfResource() {
		return typeOfResource;
	}

	public void setTypeOfResource(String typeOfResource) {
		this.typeOfResource = typeOfResource;
	}

	// The address is a plain string; no format is checked here.
	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getOrigin() {
		return origin;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	public String getVendor() {
		return vendor;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	// Returns the stored list as is, possibly null, since nothing creates it lazily; set a list
	// before adding cards to it.
	public List<PortAdapterCard> getHasCards() {
		return hasCards;
	}

	public void setHasCards(List<PortAdapterCard> hasCards) {
		this.hasCards = hasCards;
	}

}
