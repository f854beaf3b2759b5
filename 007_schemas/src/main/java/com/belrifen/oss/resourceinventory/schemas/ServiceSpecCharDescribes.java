/*
 * Holds a characteristic entry with an id, a value and a valueType, all strings;
 * ServiceDescribedBy groups these.
 */
package com.belrifen.oss.resourceinventory.schemas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceSpecCharDescribes", propOrder = {
		"id",
		"value",
		"valueType"
})
public class ServiceSpecCharDescribes {

	protected String id;
	protected String value;
	protected String valueType;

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

	// valueType is a separate string; the value is never converted or checked against it.
	public String getValueType() {
		return valueType;
	}

	public void setValueType(String valueType) {
		this.valueType = valueType;
	}

}
