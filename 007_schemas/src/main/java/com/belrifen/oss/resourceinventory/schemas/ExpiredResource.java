package com.belrifen.oss.resourceinventory.schemas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Private fields are still bound because access type is FIELD.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExpiredResource", propOrder = {
    "serviceId",
    "cnl",
    "telephonicArea",
    "technology",
    "status",
    "expiredHours"
})
public class ExpiredResource {
	
    private String serviceId;
	
    private String cnl;
    
    private String telephonicArea;
    
    private String technology;
    
	private String status;
	
	// Held as a String, so nothing here checks that it is numeric.
	private String expiredHours;

	/**
	 * @return the serviceId
	 */
	public String getServiceId() {
		return serviceId;
	}

	/**
	 * @param serviceId the serviceId to set
	 */
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	/**
	 * @return the cnl
	 */
	public String getCnl() {
		return cnl;
	}

	/**
	 * @param cnl the cnl to set
	 */
	public void setCnl(String cnl) {
		this.cnl = cnl;
	}

	/**
	 * @return the telephonicArea
	 */
	public String getTelephonicArea() {
		return telephonicArea;
	}

	/**
	 * @param telephonicArea the telephonicArea to set
	 */
	public void setTelephonicArea(String telephonicArea) {
		this.telephonicArea = telephonicArea;
	}

	/**
	 * @return the technology
	 */
	public String getTechnology() {
		return technology;
	}

	/**
	 * @param technology the technology to set
	 */
	public void setTechnology(String technology) {
		this.technology = technology;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return the expiredHours
	 */
	public String getExpiredHours() {
		return expiredHours;
	}

	/**
	 * @param expiredHours the expiredHours to set
	 */
	public void setExpiredHours(String expiredHours) {
		this.expiredHours = expiredHours;
	}

}
