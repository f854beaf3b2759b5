/*
 * Describes one network route as three plain strings for virtual port, type and VLAN id. No checks
 * are made on their values.
 */
package com.belrifen.oss.resourceinventory.schemas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetworkRoute", propOrder = {
		"virtualPort",
		"type",
		"vlanId"
})
public class NetworkRoute {

	protected String virtualPort;
	protected String type;
	protected String vlanId;

	public String getVirtualPort() {
		return virtualPort;
	}

	public void setVirtualPort(String virtualPort) {
		this.virtualPort = virtualPort;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	// The VLAN id stays a string, so no numeric range is enforced.
	public String getVlanId() {
		return vlanId;
	}

	public void setVlanId(String vlanId) {
		this.vlanId = vlanId;
	}

}
