/*
 * Groups one atomic network address with a list of IP addresses, as a JAXB-bound bean marshalled
 * directly from its fields.
 */
package com.belrifen.oss.resourceinventory.schemas;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetworkAddressAssociation", propOrder = {
		"atomicNetworkAddress",
		"ipAddressList"
})
public class NetworkAddressAssociation {

	protected AtomicNetworkAddress atomicNetworkAddress;
	protected List<IPAddress> ipAddressList;

	public AtomicNetworkAddress getAtomicNetworkAddress() {
		return atomicNetworkAddress;
	}

	public void setAtomicNetworkAddress(AtomicNetworkAddress atomicNetworkAddress) {
		this.atomicNetworkAddress = atomicNetworkAddress;
	}

	// Returns the stored list or null; there is no lazy creation, so set a list before adding
	// addresses.
	public List<IPAddress> getIpAddressList() {
		return ipAddressList;
	}

	public void setIpAddressList(List<IPAddress> ipAddressList) {
		this.ipAddressList = ipAddressList;
	}

}
