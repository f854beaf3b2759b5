/*
 * Holds one line of a resource order, with id, name and action as plain strings; ResourceOrder
 * holds one of these.
 */
package com.belrifen.oss.resourceinventory.schemas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceOrderItem", propOrder = {
		"id",
		"name",
		"action"
})
public class ResourceOrderItem {

	protected String id;
	protected String name;
	// Action is free text; no set of allowed values is enforced here.
	protected String action;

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

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

}
