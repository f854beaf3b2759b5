/*
 * Pairs an id and a value, both plain strings, for one resource characteristic; Shelf holds a list
 * of these.
 */
package com.belrifen.oss.resourceinventory.schemas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceCharacteristicSpecification", propOrder = {
		"id",
		"value"
})
public class ResourceCharacteristicSpecification {

	// Neither field is validated or required by this class.
	protected String id;
	protected String value;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
