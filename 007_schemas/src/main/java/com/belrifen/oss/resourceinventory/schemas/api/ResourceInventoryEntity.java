/*
 * JAXB root that carries both the request and the reply of the resource inventory operations.
 * Fields are read directly and marshalled in propOrder sequence, so a new field needs an entry
 * there too. The request sections (orders, services, address, cabinet, satellite, gather criteria)
 * are read by the services. The reply reuses the same object, with physicalResourceSummary,
 * codeReturn and messageReturn reporting the outcome. The two lists behave differently:
 * customerFacingService is created on first read, while equipment stays null until it is set.
 */
package com.belrifen.oss.resourceinventory.schemas.api;

import com.belrifen.oss.resourceinventory.schemas.BrazilianUrbanPropertyAddress;
import com.belrifen.oss.resourceinventory.schemas.Cabinet;
import com.belrifen.oss.resourceinventory.schemas.CustomerFacingService;
import com.belrifen.oss.resourceinventory.schemas.CustomerOrder;
import com.belrifen.oss.resourceinventory.schemas.Equipment;
import com.belrifen.oss.resourceinventory.schemas.ResourceFacingService;
import com.belrifen.oss.resourceinventory.schemas.ResourceOrder;
import com.belrifen.oss.resourceinventory.schemas.Satellite;
import com.belrifen.oss.resourceinventory.schemas.api.resourcelifecyclemanagement.v1_0.GatherResourceInformation;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request and reply of the resource inventory operations: each service reads the parts it needs
 * and answers with the parts it fills.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceInventoryEntity", propOrder = {
		"resourceOrder",
		"customerOrder",
		"resourceFacingService",
		"customerFacingService",
		"address",
		"cabinet",
		"equipment",
		"satellite",
		"gatherResourceInformation",
		"physicalResourceSummary",
		"codeReturn",
		"messageReturn"
})
public class ResourceInventoryEntity {

	protected ResourceOrder resourceOrder;
	protected CustomerOrder customerOrder;
	protected ResourceFacingService resourceFacingService;
	// Under FIELD access JAXB fills this list directly while unmarshalling. The getter only
	// matters for code that reads it before any value has arrived.
	protected List<CustomerFacingService> customerFacingService;
	protected BrazilianUrbanPropertyAddress address;
	protected Cabinet cabinet;
	protected List<Equipment> equipment;
	protected Satellite satellite;
	protected GatherResourceInformation gatherResourceInformation;
	protected String physicalResourceSummary;
	// Kept as Integer rather than int so that "no code yet" (null) stays distinct from a real code
	// of 0.
	protected Integer codeReturn;
	protected String messageReturn;

	public ResourceOrder getResourceOrder() {
		return resourceOrder;
	}

	public void setResourceOrder(ResourceOrder resourceOrder) {
		this.resourceOrder = resourceOrder;
	}

	public CustomerOrder getCustomerOrder() {
		return customerOrder;
	}

	public void setCustomerOrder(CustomerOrder customerOrder) {
		this.customerOrder = customerOrder;
	}

	public ResourceFacingService getResourceFacingService() {
		return resourceFacingService;
	}

	public void setResourceFacingService(ResourceFacingService resourceFacingService) {
		this.resourceFacingService = resourceFacingService;
	}

	// Creates and stores an empty ArrayList on the first call. The returned list is the entity's
	// own, so adding to it changes the entity, and callers never see null here.
	public List<CustomerFacingService> getCustomerFacingService() {
		if (customerFacingService == null) {
			customerFacingService = new ArrayList<>();
		}
		return customerFacingService;
	}

	// Stores the caller's list reference without copying it, so later changes the caller makes to
	// that list show up in the entity.
	public void setCustomerFacingService(List<CustomerFacingService> customerFacingService) {
		this.customerFacingService = customerFacingService;
	}

	public BrazilianUrbanPropertyAddress getAddress() {
		return address;
	}

	public void setAddress(BrazilianUrbanPropertyAddress address) {
		this.address = address;
	}

	public Cabinet getCabinet() {
		return cabinet;
	}

	public void setCabinet(Cabinet cabinet) {
		this.cabinet = cabinet;
	}

	// Null until set: callers check it before adding.
	public List<Equipment> getEquipment() {
		return equipment;
	}

	public void setEquipment(List<Equipment> equipment) {
		this.equipment = equipment;
	}

	public Satellite getSatellite() {
		return satellite;
	}

	public void setSatellite(Satellite satellite) {
		this.satellite = satellite;
	}

	public GatherResourceInformation getGatherResourceInformation() {
		return gatherResourceInformation;
	}

	public void setGatherResourceInformation(GatherResourceInformation gatherResourceInformation) {
		this.gatherResourceInformation = gatherResourceInformation;
	}

	public String getPhysicalResourceSummary() {
		return physicalResourceSummary;
	}

	public void setPhysicalResourceSummary(String physicalResourceSummary) {
		this.physicalResourceSummary = physicalResourceSummary;
	}

	public Integer getCodeReturn() {
		return codeReturn;
	}

	public void setCodeReturn(Integer codeReturn) {
		this.codeReturn = codeReturn;
	}

	public String getMessageReturn() {
		return messageReturn;
	}

	public void setMessageReturn(String messageReturn) {
		this.messageReturn = messageReturn;
	}

}
