package com.belrifen.oss.resourceinventory.cpe.enums;

/**
 * getValue is the text stored in ESTADO_SERVICO_ASSINANTE.ESTADO_SERVICO, compared ignoring case.
 */
public enum EstadoServico {
	/**
	 * The text is compared upper-cased, so its case here does not matter.
	 */
	EM_APROVISIONAMENTO("Em aprovisionamento");

	private final String value;

	EstadoServico(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
