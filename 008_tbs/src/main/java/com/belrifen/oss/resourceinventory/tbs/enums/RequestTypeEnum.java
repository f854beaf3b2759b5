package com.belrifen.oss.resourceinventory.tbs.enums;

/**
 * Tipo de solicitacao (P_REQUEST_TYPE) da procedure TLF_SP_ALLOCATE.
 */
public enum RequestTypeEnum {

	/**
	 * getValue gives "BL", which differs from name(); use it for the parameter.
	 */
	BROADBAND("BL");

	private final String value;

	RequestTypeEnum(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
