/*
 * Request-scoped CDI bean holding the caller's clientId and messageId; both start null and are
 * filled through the setters, and toString prints them as name=value pairs, a missing one as null.
 */
package com.belrifen.oss.common.header;

import javax.enterprise.context.RequestScoped;

/**
 * Identificação da chamada atual (clientId e messageId), uma por requisição.
 */
@RequestScoped
public class Header {

	private String clientId;
	private String messageId;

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	@Override
	public String toString() {
		return "clientId=" + clientId + ", messageId=" + messageId;
	}

}
