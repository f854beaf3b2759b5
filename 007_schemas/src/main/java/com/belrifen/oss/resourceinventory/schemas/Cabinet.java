/*
 * Holds a cabinet's name, its shelves and one associated Equipment as a JAXB-bound bean. Fields
 * are marshalled directly in propOrder order.
 */
package com.belrifen.oss.resourceinventory.schemas;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Cabinet", propOrder = {
		"name",
		"hasShelves",
		"switchesAssociated"
})
public class Cabinet {

	protected String name;
	protected List<Shelf> hasShelves;
	protected Equipment switchesAssociated;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	// Returns the stored list itself, possibly null; unlike the lazily created lists elsewhere, no
	// empty list is made here.
	public List<Shelf> getHasShelves() {
		return hasShelves;
	}

	public void setHasShelves(List<Shelf> hasShelves) {
		this.hasShelves = hasShelves;
	}

	public Equipment getSwitchesAssociated() {
		return switchesAssociated;
	}

	public void setSwitchesAssociated(Equipment switchesAssociated) {
		this.switchesAssociated = switchesAssociated;
	}

}
