package com.belrifen.oss.common.exception;

import javax.json.bind.annotation.JsonbTransient;

/**
 * Erro de negócio: descrição, código (fallout) e detalhe.
 * Viaja como JSON no corpo das respostas 400 do RestInterceptor e é lido de volta pelo RestClient.
 */
public class OSSBusinessException extends Exception {

	/**
	 * JSON-B writes and reads the fields through the getters and setters below, so a field without
	 * both never makes the round trip.
	 */
	private static final long serialVersionUID = 1L;

	private String description;
	private String code;
	private String detail;

	/**
	 * A JSON-B reader needs this no-argument constructor to rebuild the exception from a 400 body;
	 * getMessage() then stays null.
	 */
	public OSSBusinessException() {
		super();
	}

	public OSSBusinessException(String description, String code, String detail) {
		// The description is also the message, so getMessage() and getDescription() give the same
		// text.
		super(description);
		this.description = description;
		this.code = code;
		this.detail = detail;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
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
