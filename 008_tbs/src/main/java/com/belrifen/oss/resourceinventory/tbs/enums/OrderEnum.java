package com.belrifen.oss.resourceinventory.tbs.enums;

/**
 * Indicador de atividade do pedido (P_ACTIVITY_IND) da procedure TLF_SP_ALLOCATE.
 */
public enum OrderEnum {

	/**
	 * Only one activity; getValue sends "N", not the constant name.
	 */
	NEW("N");

	private final String value;

	OrderEnum(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
