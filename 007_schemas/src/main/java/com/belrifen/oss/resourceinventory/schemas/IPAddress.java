package com.belrifen.oss.resourceinventory.schemas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists networkNumber first even though the fields are declared in another order.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IPAddress", propOrder = {
    "networkNumber",
    "modemLanMasc",
    "modemWanMasc",
    "type"
})
public class IPAddress
{
    // The deprecated mask fields are still part of the bound schema.
    @Deprecated
	protected String modemLanMasc;
    @Deprecated
    protected String modemWanMasc;
    
    protected String networkNumber;
    
    protected String type;

    /**
     * @return the modemLanMasc
     */
    public String getModemLanMasc() {
		return modemLanMasc;
	}

	/**
	 * @param modemLanMasc the modemLanMasc to set
	 */
	public void setModemLanMasc(String modemLanMasc) {
		this.modemLanMasc = modemLanMasc;
	}

	/**
	 * @return the modemWanMasc
	 */
	public String getModemWanMasc() {
		return modemWanMasc;
	}

	/**
	 * @param modemWanMasc the modemWanMasc to set
	 */
	public void setModemWanMasc(String modemWanMasc) {
		this.modemWanMasc = modemWanMasc;
	}

	/**
	 * Gets the value of the networkNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNetworkNumber() {
        return networkNumber;
    }

    /**
     * Sets the value of the networkNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNetworkNumber(String value) {
        this.networkNumber = value;
    }

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

}
