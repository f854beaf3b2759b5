/*
 * Fieldless JAXB root element used as a reply. Marshalling any instance yields the same empty
 * element.
 */
package com.belrifen.oss.resourceinventory.schemas.api.v1_0;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UninstallResourceOut")
public class UninstallResourceOut {
}
