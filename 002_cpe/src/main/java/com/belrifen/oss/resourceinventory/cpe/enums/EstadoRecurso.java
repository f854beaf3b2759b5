package com.belrifen.oss.resourceinventory.cpe.enums;

/**
 * getValue returns the display text, accents included, so string comparisons must match it
 * exactly.
 */
public enum EstadoRecurso {
	NAO_INSTALADO("Não instalado"),
	DESCONECTADO("Desconectado"),
	INSTALADO("Instalado");
	
	private final String value;
	
	EstadoRecurso(String value) {
		this.value = value;
	}
	
	public String getValue() {
		return value;
	}
}
