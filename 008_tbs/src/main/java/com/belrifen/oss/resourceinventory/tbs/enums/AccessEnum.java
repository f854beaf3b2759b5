package com.belrifen.oss.resourceinventory.tbs.enums;

/**
 * Indicador de atividade do acesso (P_ACTIVITY_IND_ACESSO) da procedure TLF_SP_ALLOCATE.
 */
public enum AccessEnum {

	/**
	 * Only one activity; getValue sends "N", not the constant name.
	 */
	NEW("N");

	private final String value;

	AccessEnum(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
