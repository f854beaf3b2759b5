package com.belrifen.oss.resourceinventory.schemas;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogicalResourceAssociation", propOrder = {
    "logicalResource"
})
public class LogicalResourceAssociation
{
    // Each list item becomes its own logicalResource element with no wrapper element.
    @XmlElement(name = "logicalResource")
    protected List<LogicalResource> logicalResource;

    /**
     * Gets the value of the logicalResource property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the logicalResource property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLogicalResource().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LogicalResource }
     * 
     * 
     */
    public List<LogicalResource> getLogicalResource() {
        // There is no setter, so callers change the list they get back. Calling the getter creates
        // an empty list.
        if (this.logicalResource == null) {
            this.logicalResource = new ArrayList<>();
        }
        return this.logicalResource;
    }

}
