/*
 * Pairs a name and a value for a logical resource. It can also point to one
 * NetworkRouteAssociation, which holds a list of network routes. Fields are marshalled in
 * propOrder order.
 */
package com.belrifen.oss.resourceinventory.schemas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogicalResource", propOrder = {
		"name",
		"value",
		"networkRouteAssociation"
})
public class LogicalResource {

	protected String name;
	protected String value;
	protected NetworkRouteAssociation networkRouteAssociation;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	// Returns null until set; no association is created on demand.
	public NetworkRouteAssociation getNetworkRouteAssociation() {
		return networkRouteAssociation;
	}

	public void setNetworkRouteAssociation(NetworkRouteAssociation networkRouteAssociation) {
		this.networkRouteAssociation = networkRouteAssociation;
	}

}
