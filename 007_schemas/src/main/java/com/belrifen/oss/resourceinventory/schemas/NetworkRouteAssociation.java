/*
 * Holds the network routes of a LogicalResource in one list that is created on first read.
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
@XmlType(name = "NetworkRouteAssociation", propOrder = {
		"networkRoute"
})
public class NetworkRouteAssociation {

	protected List<NetworkRoute> networkRoute;

	// Live list without a setter: callers add to the list they get back.
	public List<NetworkRoute> getNetworkRoute() {
		// With no setter, JAXB's field access fills this field directly during unmarshalling.
		if (networkRoute == null) {
			networkRoute = new ArrayList<>();
		}
		return networkRoute;
	}

}
