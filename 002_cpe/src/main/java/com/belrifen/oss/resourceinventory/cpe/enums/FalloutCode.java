/*
 * Lists the fallout codes. Each constant carries a code value, a description and a message
 * template, and both description and template may hold %s slots that callers fill with
 * String.format.
 */
package com.belrifen.oss.resourceinventory.cpe.enums;

public enum FalloutCode {
	/**
	 * The message takes two arguments, for example "Campo não informado X".
	 */
	RICPE_001("RICPE-001", "Erro ao validar o objeto ResourceInventoryEntity", "%s não informado %s"),
	/**
	 * The message "%s: %s" takes a context and a cause. OssBusinessExceptionFactory fills it with
	 * the failed operation and the exception message.
	 */
	RICPE_002("RICPE-002", " Erro de conexão", "%s: %s"),
	/**
	 * The description's %s receives the service name, giving for example "Erro ao chamar o serviço
	 * allocateResource".
	 */
	RICPE_003("RICPE", "Erro ao chamar o serviço %s", ""),
	RICPE_004("RICPE-004", "Erro interno", ""),
	RICPE_005("RICPE-005", "Serviço interno indisponível", ""),
	RICPE_006("RICPE-006", "Requisição não identificada", ""),
	RICPE_007("RICPE-007", "Erro na execução de regras", ""),
	RICPE_008("RICPE-008", "Erro de mapeamento entre objetos", ""),
	RICPE_999("RICPE-999", "Erro não mapeado", ""),
	
	/**
	 * The success entry uses code "0", unlike the RICPE-prefixed error codes.
	 */
	SUCESS("0", "Sucesso", "");
	
	private final String value;
	private final String description;
	private final String message;
	
	FalloutCode(String value, String description, String message) {
		this.value = value;
		this.description = description;
		this.message = message;
	}

	public String getValue() {
		return value;
	}

	public String getDescription() {
		return description;
	}
	
	public String getMessage() {
		return message;
	}
}
