/*
 * Describes a customer order for XML binding: a required purchase order number, an order type, a
 * list of comprised items and the involved customer. The item list is created on first read, so
 * callers can add items through the getter without setting a list first.
 */
package com.belrifen.oss.resourceinventory.schemas;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerOrder", propOrder = {
    "purchaseOrderNumber",
    "customerOrderType",
    "customerOrderComprisedOfList",
    "involvesCustomer"
})
public class CustomerOrder
{
    @NotNull
    protected String purchaseOrderNumber;
    protected String customerOrderType;
    // Each list entry is written as its own customerOrderComprisedOf element, while propOrder
    // above names the field itself.
    @XmlElement(name = "customerOrderComprisedOf")
    private List<CustomerOrderComprisedOf> customerOrderComprisedOfList;    
    private InvolvesCustomer involvesCustomer;

    public String getPurchaseOrderNumber() {
        return purchaseOrderNumber;
    }

    public void setPurchaseOrderNumber(String value) {
        this.purchaseOrderNumber = value;
    }

    public List<CustomerOrderComprisedOf> getCustomerOrderComprisedOfList() {
    	// A null list, whether never set or set to null, becomes a new empty list here, so this
    	// getter never returns null.
    	if(customerOrderComprisedOfList == null){
    		customerOrderComprisedOfList = new ArrayList<>();
    	}
        return customerOrderComprisedOfList;
    }

    // Stores the caller's list reference, so later changes to that list show up in this order.
    public void setCustomerOrderComprisedOfList(List<CustomerOrderComprisedOf> customerOrderComprisedOf) {
        this.customerOrderComprisedOfList = customerOrderComprisedOf;
    }

    public InvolvesCustomer getInvolvesCustomer() {
        return involvesCustomer;
    }

    public void setInvolvesCustomer(InvolvesCustomer involvesCustomer) {
        this.involvesCustomer = involvesCustomer;
    }

    public String getCustomerOrderType() {
        return customerOrderType;
    }

    public void setCustomerOrderType(String customerOrderType) {
        this.customerOrderType = customerOrderType;
    }
}
