/*
 * Holds a single ResourceOrderItem, not a list, as a JAXB-bound bean; the item is null until set.
 */
package com.belrifen.oss.resourceinventory.schemas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceOrder", propOrder = {
		"resourceOrderItem"
})
public class ResourceOrder {

	protected ResourceOrderItem resourceOrderItem;

	public ResourceOrderItem getResourceOrderItem() {
		return resourceOrderItem;
	}

	public void setResourceOrderItem(ResourceOrderItem resourceOrderItem) {
		this.resourceOrderItem = resourceOrderItem;
	}

}
