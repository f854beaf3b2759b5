package com.belrifen.oss.resourceinventory.cpe.enums;

/**
 * Pairs the entity field key SERVICE_ID with its property name "serviceId".
 */
public enum EntityFields {
	SERVICE_ID("serviceId");
	
	private final String value;

	EntityFields(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
