/*
 * Fieldless reply that marshals to a bare root element named after the class with a lowercase
 * first letter.
 */
package com.belrifen.oss.resourceinventory.schemas.api.v1_0;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReleaseResourceOut")
public class ReleaseResourceOut {
}
