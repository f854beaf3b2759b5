package com.belrifen.oss.resourceinventory.cpe.enums;

/**
 * getValue is the text stored in ESTADO_RECURSO_LOGICO.ESTADO_RECURSO, accents included, compared
 * ignoring case.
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
