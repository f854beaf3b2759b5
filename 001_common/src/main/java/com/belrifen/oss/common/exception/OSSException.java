package com.belrifen.oss.common.exception;

import javax.json.bind.annotation.JsonbTransient;

/**
 * Erro técnico (não verificado) da aplicação: descrição e detalhe do problema.
 * Viaja como JSON no corpo das respostas 500 do RestInterceptor e é lido de volta pelo RestClient.
 */
public class OSSException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private String description;
	private String detail;

	/**
	 * A JSON-B reader needs this no-argument constructor to rebuild the exception from a 500 body;
	 * the setters fill it and getMessage() stays null.
	 */
	public OSSException() {
		super();
	}

	public OSSException(String description, String detail) {
		// The description doubles as the exception message.
		super(description);
		this.description = description;
		this.detail = detail;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	/**
	 * The stack trace stays out of the JSON body: a JSON-B reader cannot build it back.
	 */
	@JsonbTransient
	@Override
	public StackTraceElement[] getStackTrace() {
		return super.getStackTrace();
	}

}
