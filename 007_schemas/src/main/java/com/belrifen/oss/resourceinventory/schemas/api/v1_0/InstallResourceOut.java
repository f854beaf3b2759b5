/*
 * Contentless JAXB root reply. JAXB builds it through the implicit no-argument constructor, which
 * must be kept if any other constructor is added.
 */
package com.belrifen.oss.resourceinventory.schemas.api.v1_0;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InstallResourceOut")
public class InstallResourceOut {
}
