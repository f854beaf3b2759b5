package com.belrifen.oss.common.client;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.exception.OSSException;
import com.belrifen.oss.common.header.Header;
import com.belrifen.oss.common.log.OSSLogger;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.ws.rs.ProcessingException;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * Describes one request. Each callService call opens a new JAX-RS Client, stores it in client and
 * closes it afterwards unless the caller asked for the raw Response.
 */
public class RestClient {

	
	private Header header;
	private String target;
	private String subPath;
	private Map<String, String> pathParam;
	private Map<String, String> queryParam;
	private Map<String, String> headers;
	private Object entity;
	private Method method;
	private boolean validateNotFound;
	private OSSLogger logger;
	private String serviceName;
	private Integer connectTimeout;
	private Integer readTimeout;
	private Client client;
	
	
	public RestClient() {
		// Insertion-ordered maps apply parameters and headers in the order they were added. Adding
		// a name again replaces its value, so the last value wins.
		this.pathParam = new LinkedHashMap<>();
		this.queryParam = new LinkedHashMap<>();
		this.headers    = new LinkedHashMap<>();
		// By default a 404 with an HTML or JSON body is an error. Only validateNotFound(false)
		// lets it reach extractResponse, which returns null.
		this.validateNotFound = true;
	}
	
	/**
	 * Método que recupera a url que o serviço irá chamar
	 * @return
	 */
	private String getURL() {
		return new StringBuilder(String.valueOf(this.target)).append(this.subPath != null ? "/".concat(this.subPath) : "").toString();
	}
	
	/**
	 * Método usado para contruir o builder para chamada do serviço
	 * @return
	 */
	private Invocation.Builder createBuilder() {
		if (this.target != null && !"".equals(this.target)) {
			Client client = ClientBuilder.newClient();
			// Null or 0 leaves the Jersey default in place. Values are in milliseconds.
			if (this.connectTimeout != null && this.connectTimeout != 0) {
				this.logger.log ("INFO", "connectTimeout :: " + this.connectTimeout);
				client = client.property("jersey.config.client.connectTimeout", this.connectTimeout);
			}
			if (this.readTimeout != null && this.readTimeout != 0) {
				this.logger.log ("INFO", "readTimeout :: " + this.readTimeout);
				client = client.property("jersey.config.client.readTimeout", this.readTimeout);
			}
			// Kept so that callService can close it once the response has been handled.
			this.client = client;
			WebTarget target = client.target(this.target);
			if (this.subPath != null && !"".equals(this.subPath)) {
				target = target.path(this.subPath);
			}
			for (String name : this.pathParam.keySet()) {
				target = target.resolveTemplate(name, this.pathParam.get(name));
			}
			for (String name : this.queryParam.keySet()) {
				target = target.queryParam(name, this.queryParam.get(name));
			}
			this.logger.log("INFO", "Chamando a url " + String.valueOf(target.getUri()));
			
			if (this.header == null) {
				throw new OSSException("Erro ao montar requisição", "Atributo header é nulo.");
			}
			Invocation.Builder builder = target.request()
					.header("clientId", this.header.getClientId())
					.header("messageId", this.header.getMessageId())
					.header(OSSLogger.Constant.HEADER_OSSLOGGER_SERVICE_NAME, this.serviceName != null ? this.serviceName : (logger.serviceNameModified() ? logger.getCurrentServiceName() : null));
			for (String headerKey : this.headers.keySet()) {
				this.logger.log("INFO", "header :: " + headerKey + " => " + this.headers.get(headerKey));
				builder = builder.header(headerKey, this.headers.get(headerKey));
			}
			return builder;
		} else {
			throw new OSSException("Erro ao montar requisição", "Atributo target é nulo ou vázio.");
		}
	}
	
	/**
	 * Validação inicial do response para analise dos tipos de retornos do serviço
	 * @param response
	 * @throws OSSBusinessException
	 */
	private void validateResponse(Response response) throws OSSBusinessException {
		this.logger.log("DEBUG", "Chamada a [" + getURL() + "] obteve resposta código [" + response.getStatus() + "] e mediaType[" + response.getMediaType() + "]");
		// Only HTML and JSON bodies, with no charset or UTF-8, are checked. Any other media type,
		// or any status not tested below, goes on unchecked to extractResponse.
		if (MediaType.TEXT_HTML_TYPE.withCharset("UTF-8").equals(response.getMediaType())
			|| MediaType.TEXT_HTML_TYPE.equals(response.getMediaType())) {
			if (response.getStatus() == Response.Status.INTERNAL_SERVER_ERROR.getStatusCode()) {
				throw new OSSException("Erro ao fazer chamada rest.", response.readEntity(String.class));
			} else if (response.getStatus() == Response.Status.NOT_FOUND.getStatusCode() && this.validateNotFound == true) {
				throw new OSSException("Erro ao fazer chamada rest.", "URL " + getURL() + " indisponivel.");
			}
		} else if (MediaType.APPLICATION_JSON_TYPE.withCharset("UTF-8").equals(response.getMediaType())
			|| MediaType.APPLICATION_JSON_TYPE.equals(response.getMediaType())) {
			if (response.getStatus() == Response.Status.BAD_REQUEST.getStatusCode()) {
				// A 400 is read as the business exception the server serialized. A 500 is read as
				// a technical one.
				throw extractException(response, OSSBusinessException.class);
			} else if (response.getStatus() == Response.Status.INTERNAL_SERVER_ERROR.getStatusCode()) {
				throw extractException(response, OSSException.class);
			} else if (response.getStatus() == Response.Status.NOT_FOUND.getStatusCode() && this.validateNotFound == true) {
				throw new OSSException("Erro ao fazer chamada rest.", "URL " + getURL() + " indisponivel.");
			}
		}
	}
	
	/**
	 * Returns the exception for the caller to throw. If the body cannot be mapped, an OSSException
	 * is thrown here instead.
	 */
	private <T> T extractException(Response response, Class<T> exception) {
		try {
			// Buffered, so that the body can be read again as text when it does not map.
			response.bufferEntity();
			return response.readEntity(exception);
		} catch (ProcessingException e) {
			String json = response.readEntity (String.class);
			this.logger.log("INFO", "Retorno client: " + json);
			// When the body carries "Request failed", the body itself goes into the message.
			// Otherwise the mapping error's message is used.
			if (json.contains("Request failed")) {
				throw new OSSException("Erro ao fazer chamada rest.", "Erro ao chamar a URL " + this.getURL() + " - " + json);
			} else {
				throw new OSSException("Erro ao fazer chamada rest.", "Erro ao chamar a URL " + this.getURL() + " - " + e.getLocalizedMessage());
			}
		}
	}
	
	/**
	 * Método que recupera a entidade que foi transformada no servidor do Rest
	 * @param response
	 * @param type
	 * @return
	 */
	private <T> T extractResponse(Response response, Class<T> type) {
		// The raw Response is returned without reading its body, and the client stays open.
		if (type != null && Response.class.equals(type)) {
			return type.cast(response);
		}
		// Only reached for a 404 when validateNotFound is false or the body is neither HTML nor
		// JSON.
		if (response.getStatus() == Response.Status.NOT_FOUND.getStatusCode()) {
			return null;
		}
		String headerEntity = response.getHeaderString("headerEntity");
		if (headerEntity != null && type != null) {
			Class entityClass = null;
			try {
				entityClass = Class.forName(headerEntity);
			} catch (ClassNotFoundException e) {
				this.logger.error("Erro ao carregar entidade" + headerEntity, e);
				throw new OSSException("Erro ao carregar entidade", e.getMessage());
			}
			// The class the server names must be exactly the requested type. A subclass or
			// superclass is rejected.
			if (!entityClass.equals(type)) {
				throw new OSSException("Erro ao extrair retorno do rest", "Entidades distintas. Rest: " + headerEntity + " - Esperado: " + type.getName());
			}
		}
		if (type != null) {
			return response.readEntity(type);
		}
		return null;		
	}
	
	/**
	 * Método que invoca a chamada ao serviço do Rest
	 * @throws OSSBusinessException
	 */
	public void callService() throws OSSBusinessException {
		// No type is given, so the body is never read and null is returned.
		this.callService(null);
	}
	
	/**
	 * Método que invoca uma chamada ao serviço, podendo retornar uma entidade que já vem transformada do Rest
	 * @param type
	 * @return
	 * @throws OSSBusinessException
	 */
	public <T> T callService(Class<T> type) throws OSSBusinessException {
		// Checked before createBuilder, so a missing method opens no client.
		if (this.method == null) {
			throw new OSSException("Erro ao montar requisição", "Atributo method é nulo.");
		}
		Invocation.Builder restBuilder = createBuilder();
		Response response = null;
		switch (this.method) {
		case Post:
			if (this.entity == null) {
				throw new OSSException("Erro ao montar requisição", "Atributo entity é nulo.");
			} else {
				response = restBuilder.post(Entity.entity(this.entity, "application/json; charset=UTF-8"));
			}
			break;
		case Put:
			if (this.entity == null) {
				throw new OSSException("Erro ao montar requisição", "Atributo entity é nulo.");
			} else {
				response = restBuilder.put(Entity.entity(this.entity, "application/json; charset=UTF-8"));
			}
			break;
		case Get:
			response = restBuilder.get();
			break;
		case Delete:
			response = restBuilder.delete();
			break;
		default:
			break;
		}
		// Validation runs first, so an error status surfaces as an exception and not as a mapped
		// entity.
		try {
			validateResponse(response);
			return extractResponse(response, type);
		} finally {
			// A Response handed back to the caller is still read through this client.
			if (!Response.class.equals(type)) {
				// Also runs when validation or extraction throws.
				this.client.close();
			}
		}
	}
	
	/**
	 * Classe que constrói o RestClient.
	 *
	 */
	public static class Builder {
		
		private RestClient client;
		
		/**
		 * The logger is required: createBuilder and validateResponse call it without a null check.
		 */
		private Builder(OSSLogger logger, Header header) {
			this.client = new RestClient();
			this.client.logger = logger;
			this.client.header = header;
		}
		
		/**
		 * Método que inicializa o builder da classe RestClient
		 * @return
		 */
		public static Builder newBuilder (OSSLogger logger, Header header) {
			return new Builder(logger, header);
		}
		
		/**
		 * Método que informa o alvo a ser buscado o serviço
		 * @param target
		 * @return
		 */
		public Builder target (String target) {
			this.client.target = target;
			return this;
		}
		
		/**
		 * Método que informa o subpath que se deseja chamar do alvo
		 * @param subPath
		 * @return
		 */
		public Builder subPath (String subPath) {
			this.client.subPath = subPath;
			return this;
		}
		
		/**
		 * Método que informa os parâmetros que são adicionados diretamente na URL do serviço
		 * Exemplo: Para o SubPath criado em XXXX/XXX/{parameterName}/XXXX/XXXX
		 * @param name
		 * @param value
		 * @return
		 */
		public Builder pathParam (String name, String value) {
			this.client.pathParam.put(name, value);
			return this;
		}
		
		/**
		 * Método que informa os parâmetros que são adicionados a uma QueryParam
		 * Exemplo: parameterName=parameterValue
		 * @param name
		 * @param value
		 * @return
		 */
		public Builder queryParam (String name, String value) {
			this.client.queryParam.put(name, value);
			return this;
		}
		
		/**
		 * Método que informa um parâmetro que será adicionado ao header do serviço
		 * @param name
		 * @param value
		 * @return
		 */
		public Builder header (String name, String value) {
			this.client.headers.put(name, value);
			return this;
		}
		
		/**
		 * Método que informa a entidade que o serviço recebe.
		 * @param entity
		 * @return
		 */
		public Builder entity (Object entity) {
			this.client.entity = entity;
			return this;
		}
		
		/**
		 * Método que informa o método a ser chamado no serviço
		 * @param method
		 * @return
		 */
		public Builder method (Method method) {
			this.client.method = method;
			return this;
		}
		
		/**
		 * Método usado para trata o código 404
		 * Default: TRUE
		 * @param validateNotFound
		 * @return
		 */
		public Builder validateNotFound(boolean validateNotFound) {
			this.client.validateNotFound = validateNotFound;
			return this;
		}
		
		/**
		 * Método para ajustar o valor do header osslogger-servicename
		 * @param serviceName
		 * @return
		 */
		public Builder serviceName (String serviceName) {
			this.client.serviceName = serviceName;
			return this;
		}
		
		/**
		 * Método para ajustar o connectTimeout
		 * @param connectTimeout
		 * @return
		 */
		public Builder connectTimeout (int connectTimeout) {
			this.client.connectTimeout = connectTimeout;
			return this;
		}
		
		/**
		 * Método para ajustar o readTimeout
		 * @param readTimeout
		 * @return
		 */
		public Builder readTimeout (int readTimeout) {
			this.client.readTimeout = readTimeout;
			return this;
		}
		
		/**
		 * Método que retorna a instancia do REST Client.
		 * @return
		 */
		public RestClient build() {
			// Returns the same instance the builder keeps changing, so later builder calls still
			// alter it.
			return this.client;
		}
		
	}
	
	/**
	 * Enumerador com os possíveis métodos do REST
	 *
	 */
	public static enum Method {
		
		Post, Put, Get, Delete;
		
	}
	
}
