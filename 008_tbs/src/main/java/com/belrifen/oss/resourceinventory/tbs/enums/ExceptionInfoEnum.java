package com.belrifen.oss.resourceinventory.tbs.enums;

public enum ExceptionInfoEnum {

	/**
	 * The message takes one argument, the field path.
	 */
	RITBS_001("RITBS-001",
			"Erro ao validar o objeto ResourceInventoryEntity",
			"O valor do campo %s eh nulo"),

	/**
	 * The message takes two arguments: a context line, then the cause message, for example "Erro
	 * ao chamar ...: timeout".
	 */
	RITBS_002("RITBS-002",
			"Erro de conexao",
			"%s: %s"),

	/**
	 * Origin of the fallouts: the code has no numeric suffix, the fallout factory appends "-003"
	 * (unmapped) or "-004" (mapping files missing).
	 */
	RITBS_003("RITBS",
			"Erro ao chamar a procedure %s",
			""),

	RITBS_999("RITBS-999",
			"Erro nao mapeado",
			"%s: %s");

	final String code;

	final String description;

	/**
	 * The message holds %s placeholders to be filled by String.format; entries with an empty
	 * message take no arguments.
	 */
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
