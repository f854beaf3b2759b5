/*
 * Describes a port adapter card as a JAXB-bound bean: identifying and location strings, the
 * physical ports it contains and one PhysicalResource. Equipment and Shelf both hold lists of
 * these cards. JAXB reads and writes the fields directly in the propOrder sequence. Renaming a
 * field therefore changes its element name, and the propOrder entry must be renamed with it.
 */
package com.belrifen.oss.resourceinventory.schemas;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PortAdapterCard", propOrder = {
		"id",
		"name",
		"model",
		"vendor",
		"notes",
		"origin",
		"slotId",
		"subSlotId",
		"slot",
		"subSlot",
		"containsPorts",
		"physicalResource"
})
public class PortAdapterCard {

	protected String id;
	protected String name;
	protected String model;
	protected String vendor;
	protected String notes;
	protected String origin;
	// slotId and subSlotId are kept apart from slot and subSlot; all four are free strings, and no
	// link between them is enforced.
	protected String slotId;
	protected String subSlotId;
	protected String slot;
	protected String subSlot;
	protected List<PhysicalPort> containsPorts;
	protected PhysicalResource physicalResource;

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

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getVendor() {
		return vendor;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public String getOrigin() {
		return origin;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	public String getSlotId() {
		return slotId;
	}

	public void setSlotId(String slotId) {
		this.slotId = slotId;
	}

	public String getSubSlotId() {
		return subSlotId;
	}

	public void setSubSlotId(String subSlotId) {
		this.subSlotId = subSlotId;
	}

	public String getSlot() {
		return slot;
	}

	public void setSlot(String slot) {
		this.slot = slot;
	}

	public String getSubSlot() {
		return subSlot;
	}

	public void setSubSlot(String subSlot) {
		this.subSlot = subSlot;
	}

	// Returns the stored list, null until set; nothing creates it lazily.
	public List<PhysicalPort> getContainsPorts() {
		return containsPorts;
	}

	public void setContainsPorts(List<PhysicalPort> containsPorts) {
		this.containsPorts = containsPorts;
	}

	public PhysicalResource getPhysicalResource() {
		return physicalResource;
	}

	public void setPhysicalResource(PhysicalResource physicalResource) {
		this.physicalResource = physicalResource;
	}

}
