/*
 * One item of a customer order, bound to XML by field access, holding an id, a product code and a
 * product bundle, with a short text form.
 */
package com.belrifen.oss.resourceinventory.schemas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerOrderComprisedOf", propOrder = {
    "id",
    "productCode",
    "productBundle"
})
public class CustomerOrderComprisedOf
{
    private String id;
    protected String productCode;
    protected ProductBundle productBundle;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public ProductBundle getProductBundle() {
        return productBundle;
    }

    public void setProductBundle(ProductBundle productBundle) {
        this.productBundle = productBundle;
    }

	@Override
	public String toString() {
		// Only id and productCode appear; for id "7" and a null productCode it yields
		// "CustomerOrderComprisedOf [id=7, productCode=null]", and productBundle is not printed.
		return "CustomerOrderComprisedOf [id=" + id + ", productCode=" + productCode + "]";
	}

}
