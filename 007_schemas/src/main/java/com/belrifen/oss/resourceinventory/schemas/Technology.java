/*
 * JAXB-bound pair of satellite and cas strings. Because access is FIELD, both are marshalled in
 * propOrder sequence, satellite first, straight from the fields.
 */
package com.belrifen.oss.resourceinventory.schemas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Technology", propOrder = {
		"satellite",
		"cas"
})
public class Technology {

	protected String satellite;
	protected String cas;

	// JAXB builds the object through this no-argument constructor when unmarshalling, so it has to
	// stay if other constructors are added.
	public Technology() {
	}

	public Technology(String satellite, String cas) {
		this.satellite = satellite;
		this.cas = cas;
	}

	public String getSatellite() {
		return satellite;
	}

	public void setSatellite(String satellite) {
		this.satellite = satellite;
	}

	public String getCas() {
		return cas;
	}

	public void setCas(String cas) {
		this.cas = cas;
	}

}
