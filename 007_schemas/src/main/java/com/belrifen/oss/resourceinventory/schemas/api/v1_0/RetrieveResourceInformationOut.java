/*
 * Gathers a cabinet, network aggregator, general distributors, resource order, resource facing
 * service, customer facing services and address into one JAXB root reply. The getters and setters
 * store and return references with no copying or checks: callers fill the object through the
 * setters, and JAXB writes the elements in propOrder sequence.
 */
package com.belrifen.oss.resourceinventory.schemas.api.v1_0;

import com.belrifen.oss.resourceinventory.schemas.BrazilianUrbanPropertyAddress;
import com.belrifen.oss.resourceinventory.schemas.Cabinet;
import com.belrifen.oss.resourceinventory.schemas.CustomerFacingService;
import com.belrifen.oss.resourceinventory.schemas.GeneralDistributor;
import com.belrifen.oss.resourceinventory.schemas.PhysicalResource;
import com.belrifen.oss.resourceinventory.schemas.ResourceFacingService;
import com.belrifen.oss.resourceinventory.schemas.ResourceOrder;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Because access is by field, protected and private fields are both bound, and each propOrder
 * entry must match a field name. This order puts cabinet first and address last in the XML.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveResourceInformationOut", propOrder = {
		"cabinet",
		"networkAggregator",
		"generalDistributors",
		"resourceOrder",
		"resourceFacingService",
		"customerFacingService",
		"address"
})
public class RetrieveResourceInformationOut {

	protected Cabinet cabinet;
	protected PhysicalResource networkAggregator;
	// List with no wrapper element, so each distributor becomes a sibling element named
	// generalDistributors. A list of two gives two such elements between networkAggregator and
	// resourceOrder, and a null or empty list gives none.
	private List<GeneralDistributor> generalDistributors;
	protected ResourceOrder resourceOrder;
	protected ResourceFacingService resourceFacingService;
	// Uses the same repeated-element mapping as the distributor list. The getter returns the live
	// list, so adding to it changes what is marshalled.
	protected List<CustomerFacingService> customerFacingService;
	private BrazilianUrbanPropertyAddress address;

	public Cabinet getCabinet() {
		return cabinet;
	}

	public void setCabinet(Cabinet cabinet) {
		this.cabinet = cabinet;
	}

	public PhysicalResource getNetworkAggregator() {
		return networkAggregator;
	}

	public void setNetworkAggregator(PhysicalResource networkAggregator) {
		this.networkAggregator = networkAggregator;
	}

	public List<GeneralDistributor> getGeneralDistributors() {
		return generalDistributors;
	}

	public void setGeneralDistributors(List<GeneralDistributor> generalDistributors) {
		this.generalDistributors = generalDistributors;
	}

	public ResourceOrder getResourceOrder() {
		return resourceOrder;
	}

	public void setResourceOrder(ResourceOrder resourceOrder) {
		this.resourceOrder = resourceOrder;
	}

	public ResourceFacingService getResourceFacingService() {
		return resourceFacingService;
	}

	public void setResourceFacingService(ResourceFacingService resourceFacingService) {
		this.resourceFacingService = resourceFacingService;
	}

	public List<CustomerFacingService> getCustomerFacingService() {
		return customerFacingService;
	}

	public void setCustomerFacingService(List<CustomerFacingService> customerFacingService) {
		this.customerFacingService = customerFacingService;
	}

	public BrazilianUrbanPropertyAddress getAddress() {
		return address;
	}

	public void setAddress(BrazilianUrbanPropertyAddress address) {
		this.address = address;
	}
}
