/*
 * Holds the result of a resource information lookup as a JAXB-bound object that groups network
 * equipment, distributors, an order, resource-facing and customer-facing services, and an address.
 * JAXB reads and writes the fields directly, in the order set by propOrder. The plain getters and
 * setters let callers fill or read the object in any order. A field left null is left out of the
 * XML.
 */
package com.belrifen.oss.resourceinventory.schemas.api.v2_0;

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
 * With no name given, the root element name comes from the class name; each propOrder entry must
 * match a mapped field name, or building the JAXB context fails.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveResourceInformationOut", propOrder = { "cabinet", "networkAggregator", "generalDistributors", "resourceOrder",
    "resourceFacingService", "customerFacingService", "address" })  
public class RetrieveResourceInformationOut {

	// Because access is by field, JAXB maps these fields, private ones included, and not the
	// getters.
	protected Cabinet cabinet;
	protected PhysicalResource networkAggregator;  
	private List<GeneralDistributor> generalDistributors;
	protected ResourceOrder resourceOrder;
    protected ResourceFacingService resourceFacingService;  
    // A list field maps to one repeated element per item, and every one of those elements is named
    // customerFacingService.
    protected List<CustomerFacingService> customerFacingService;
    private BrazilianUrbanPropertyAddress address;
    
    
    
    // JAXB needs this no-argument constructor to create the object when unmarshalling.
    public RetrieveResourceInformationOut() {}
    
	public Cabinet getCabinet() {
		return this.cabinet;
	}

	public void setCabinet(Cabinet cabinet) {
		this.cabinet = cabinet;
	}

	public PhysicalResource getNetworkAggregator() {
		return this.networkAggregator;
	}

	public void setNetworkAggregator(PhysicalResource networkAggregator) {
		this.networkAggregator = networkAggregator;
	}

	public List<GeneralDistributor> getGeneralDistributors() {
		return this.generalDistributors;
	}

	// Stores the caller's list itself, so later changes to that list also show in this object and
	// in its XML.
	public void setGeneralDistributors(List<GeneralDistributor> generalDistributors) {
		this.generalDistributors = generalDistributors;
	}

	public ResourceOrder getResourceOrder() {
		return this.resourceOrder;
	}

	public void setResourceOrder(ResourceOrder resourceOrder) {
		this.resourceOrder = resourceOrder;
	}

	public ResourceFacingService getResourceFacingService() {
		return this.resourceFacingService;
	}

	public void setResourceFacingService(ResourceFacingService resourceFacingService) {
		this.resourceFacingService = resourceFacingService;
	}

	public List<CustomerFacingService> getCustomerFacingService() {
		return this.customerFacingService;
	}

	public void setCustomerFacingService(List<CustomerFacingService> customerFacingService) {
		this.customerFacingService = customerFacingService;
	}

	public BrazilianUrbanPropertyAddress getAddress() {
		return this.address;
	}

	public void setAddress(BrazilianUrbanPropertyAddress address) {
		this.address = address;
	}


}
