/*
 * Error catalogue for the television module: each constant carries a code, a short Portuguese
 * description and a message template whose %s slots take the details.
 */
package com.belrifen.oss.resourceinventory.television.enums;

public enum ExceptionInfoEnum {

	RITELEVISION_001("RITELEVISION-001",
			"Erro ao validar o objeto ResourceInventoryEntity",
			"O valor do campo %s eh nulo"),

	RITELEVISION_002("RITELEVISION-002",
			"Erro de conexao",
			"%s: %s"),
	
	RITELEVISION_003("RITELEVISION-003",
			"Erro ao chamar a consulta %s",
			""),
	
	/**
	 * The controller uses only this description, as both log text and OSSException message; its
	 * message template is empty.
	 */
	RITELEVISION_004("RITELEVISION-004",
			"Erro interno",
			""),


	RITELEVISION_999("RITELEVISION-999",
			"Erro nao mapeado",
			"%s: %s");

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
