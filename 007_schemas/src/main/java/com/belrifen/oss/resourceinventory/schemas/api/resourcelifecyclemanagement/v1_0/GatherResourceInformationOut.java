/*
 * Holds one cabinet as a JAXB root reply. With field access, a null cabinet is skipped when
 * marshalling, leaving an empty root element.
 */
package com.belrifen.oss.resourceinventory.schemas.api.resourcelifecyclemanagement.v1_0;

import com.belrifen.oss.resourceinventory.schemas.Cabinet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveResourceInformationOut", propOrder = {
		"cabinet"
})
public class GatherResourceInformationOut {

	private Cabinet cabinet;

	public Cabinet getCabinet() {
		return cabinet;
	}

	public void setCabinet(Cabinet cabinet) {
		this.cabinet = cabinet;
	}
}
