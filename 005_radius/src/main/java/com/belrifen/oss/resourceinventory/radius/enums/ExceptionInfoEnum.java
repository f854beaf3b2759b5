/*
 * Error catalog for the RADIUS service. Each constant holds a code, a description and a message
 * template; ValidatorEntity fills RIRADIUS_001's %s with the missing field name.
 */
package com.belrifen.oss.resourceinventory.radius.enums;

public enum ExceptionInfoEnum {

	RIRADIUS_001("RIRADIUS-001",
			"Erro ao validar o objeto ResourceInventoryEntity",
			"O valor do campo %s eh nulo"),

	/**
	 * The message takes a single argument: the controllers format it with one string.
	 */
	RIRADIUS_002("RIRADIUS-002",
			"Erro de conexao",
			"%s"),

	/**
	 * The message is empty; the RIRADIUS-004 details the tests expect do not come from this
	 * template.
	 */
	RIRADIUS_004("RIRADIUS-004",
			"IP nao encontrado",
			"");

	final String code;

	final String description;

	final String message;

	ExceptionInfoEnum(final String pCode, final String pDescription, final String pMessage) {
		this.code = pCode;
		this.description = pDescription;
		this.message = pMessage;
	}

	public String getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}

	public String getMessage() {
		return message;
	}
}
