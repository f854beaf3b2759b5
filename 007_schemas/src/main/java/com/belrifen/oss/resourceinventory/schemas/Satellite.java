package com.belrifen.oss.resourceinventory.schemas;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds only the technology list, which has no setter and is created on first access.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Satellite", propOrder = {
		"technology"
})
public class Satellite {

	protected List<Technology> technology;

	// Live list without a setter: callers add to the list they get back.
	public List<Technology> getTechnology() {
		if (technology == null) {
			technology = new ArrayList<>();
		}
		return technology;
	}

}
