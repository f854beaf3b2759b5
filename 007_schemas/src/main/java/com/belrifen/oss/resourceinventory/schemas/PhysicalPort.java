/*
 * Describes a physical port as a JAXB-bound bean: an id, a fiber id and an optional
 * LogicalResourceAssociation, marshalled from fields in propOrder order.
 */
package com.belrifen.oss.resourceinventory.schemas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PhysicalPort", propOrder = {
		"id",
		"fiberId",
		"logicalResourceAssociation"
})
public class PhysicalPort {

	protected String id;
	protected String fiberId;
	protected LogicalResourceAssociation logicalResourceAssociation;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getFiberId() {
		return fiberId;
	}

	public void setFiberId(String fiberId) {
		this.fiberId = fiberId;
	}

	// Returns null until a value is set; nothing builds the association on demand.
	public LogicalResourceAssociation getLogicalResourceAssociation() {
		return logicalResourceAssociation;
	}

	public void setLogicalResourceAssociation(LogicalResourceAssociation logicalResourceAssociation) {
		this.logicalResourceAssociation = logicalResourceAssociation;
	}

}
