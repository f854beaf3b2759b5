/*
 * Groups the characteristic entries of a named specification for a service. CustomerFacingService
 * and ResourceFacingService both hold lists of these.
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
@XmlType(name = "ServiceDescribedBy", propOrder = {
		"name",
		"serviceSpecCharDescribes"
})
public class ServiceDescribedBy {

	protected String name;
	protected List<ServiceSpecCharDescribes> serviceSpecCharDescribes;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	// Lazily creates the list, so callers can add entries without a null check; a later setter
	// call replaces the list that callers hold.
	public List<ServiceSpecCharDescribes> getServiceSpecCharDescribes() {
		if (serviceSpecCharDescribes == null) {
			serviceSpecCharDescribes = new ArrayList<>();
		}
		return serviceSpecCharDescribes;
	}

	public void setServiceSpecCharDescribes(List<ServiceSpecCharDescribes> serviceSpecCharDescribes) {
		this.serviceSpecCharDescribes = serviceSpecCharDescribes;
	}

}
