/*
 * Exercises RestClient end to end against a JDK HttpServer started once on a free local port,
 * where each context plays one kind of reply. Every client comes from builder, which fixes
 * clientId portal and messageId m-1. The echo context turns the headers, body and query it
 * received into a JSON Echo, so the tests can check what was sent; the other contexts check how
 * status codes and bodies become return values or exceptions.
 */
package com.belrifen.oss.common.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.exception.OSSException;
import com.belrifen.oss.common.header.Header;
import com.belrifen.oss.common.log.OSSLogger;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.json.bind.JsonbBuilder;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * RestClient against a small HTTP server that answers the way RestInterceptor does: JSON-B bodies
 * with media type application/json;charset=UTF-8, the exceptions as 400 and 500 bodies.
 */
class RestClientTest {

	/**
	 * Reply bean of the echo context, public and static with getters and setters so JSON-B can
	 * write it on the server side and read it back in the client.
	 */
	public static class Echo {
		private String clientId;
		private String messageId;
		private String serviceName;
		private String body;

		public String getClientId() { return clientId; }
		public void setClientId(String clientId) { this.clientId = clientId; }
		public String getMessageId() { return messageId; }
		public void setMessageId(String messageId) { this.messageId = messageId; }
		public String getServiceName() { return serviceName; }
		public void setServiceName(String serviceName) { this.serviceName = serviceName; }
		public String getBody() { return body; }
		public void setBody(String body) { this.body = body; }
	}

	private static HttpServer server;
	private static String target;

	@BeforeAll
	static void startServer() throws IOException {
		// Port 0 lets the system pick a free port; target is built from the bound address once the
		// server runs.
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/echo", exchange -> {
			Echo echo = new Echo();
			echo.setClientId(exchange.getRequestHeaders().getFirst("clientId"));
			echo.setMessageId(exchange.getRequestHeaders().getFirst("messageId"));
			echo.setServiceName(exchange.getRequestHeaders().getFirst("osslogger-servicename"));
			// Body and query string are joined with nothing between, so a posted {} with query q=1
			// comes back as {}q=1; a request without a query would append the text null.
			echo.setBody(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) + exchange.getRequestURI().getQuery());
			reply(exchange, 200, "application/json;charset=UTF-8", JsonbBuilder.create().toJson(echo));
		});
		server.createContext("/business", exchange -> reply(exchange, 400, "application/json;charset=UTF-8",
				JsonbBuilder.create().toJson(new OSSBusinessException("Erro de negocio", "TEST-002", "detalhe do erro"))));
		server.createContext("/technical", exchange -> reply(exchange, 500, "application/json;charset=UTF-8",
				JsonbBuilder.create().toJson(new OSSException("Erro tecnico", "detalhe tecnico"))));
		// Same business error as the business context, but the media type carries no charset.
		server.createContext("/plain", exchange -> reply(exchange, 400, "application/json",
				JsonbBuilder.create().toJson(new OSSBusinessException("Erro de negocio", "TEST-005", "sem charset"))));
		// A 500 whose body is not JSON, and below a 404 with an HTML page: replies the client
		// cannot read as one of its exceptions.
		server.createContext("/failed", exchange -> reply(exchange, 500, "application/json;charset=UTF-8", "Request failed: timeout"));
		server.createContext("/missing", exchange -> reply(exchange, 404, "text/html", "<html>Not Found</html>"));
		server.start();
		target = "http://localhost:" + server.getAddress().getPort();
	}

	@AfterAll
	static void stopServer() {
		server.stop(0);
	}

	private static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().add("Content-Type", type);
		// The content length is the byte count of the UTF-8 body, which differs from its character
		// count once it holds non-ASCII text.
		exchange.sendResponseHeaders(status, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

	private static RestClient.Builder builder(String subPath) {
		Header header = new Header();
		header.setClientId("portal");
		header.setMessageId("m-1");
		return RestClient.Builder.newBuilder(new OSSLogger(), header).target(target).subPath(subPath);
	}

	@Test
	void sendsTheHeadersAndReadsTheReplyIntoTheAskedClass() throws Exception {
		// The sub path {name} is filled from pathParam, so the call goes to /echo; an Echo with
		// all fields null is sent as {} because JSON-B leaves null properties out by default.
		Echo echo = builder("{name}").pathParam("name", "echo").queryParam("q", "1").serviceName("portal_allocate")
				.method(RestClient.Method.Post).entity(new Echo()).build().callService(Echo.class);
		assertEquals("portal", echo.getClientId());
		assertEquals("m-1", echo.getMessageId());
		// The service name reaches the server as the osslogger-servicename header.
		assertEquals("portal_allocate", echo.getServiceName());
		assertEquals("{}q=1", echo.getBody());
	}

	@Test
	void errorRepliesBecomeTheirExceptions() {
		OSSBusinessException business = assertThrows(OSSBusinessException.class,
				() -> builder("business").method(RestClient.Method.Get).build().callService(Echo.class));
		assertEquals("TEST-002", business.getCode());
		assertEquals("Erro de negocio", business.getDescription());
		assertEquals("detalhe do erro", business.getDetail());

		OSSException technical = assertThrows(OSSException.class,
				() -> builder("technical").method(RestClient.Method.Delete).build().callService());
		assertEquals("Erro tecnico", technical.getDescription());
		assertEquals("detalhe tecnico", technical.getDetail());

		OSSBusinessException withoutCharset = assertThrows(OSSBusinessException.class,
				() -> builder("plain").method(RestClient.Method.Get).build().callService(Echo.class));
		// A 400 is read as OSSBusinessException even when the media type has no charset.
		assertEquals("TEST-005", withoutCharset.getCode());

		OSSException unmapped = assertThrows(OSSException.class,
				() -> builder("failed").method(RestClient.Method.Get).build().callService(Echo.class));
		// An unreadable 500 body is wrapped: the detail joins the called URL and the raw body with
		// a dash.
		assertEquals("Erro ao chamar a URL " + target + "/failed - Request failed: timeout", unmapped.getDetail());

		OSSException notFound = assertThrows(OSSException.class,
				() -> builder("missing").method(RestClient.Method.Get).build().callService(Echo.class));
		assertEquals("URL " + target + "/missing indisponivel.", notFound.getDetail());
	}

	@Test
	void notFoundGivesNullWhenNotValidated() throws Exception {
		// With validateNotFound(false) a 404 returns null instead of raising.
		assertNull(builder("missing").method(RestClient.Method.Get).validateNotFound(false).build().callService(Echo.class));
	}

	@Test
	void incompleteRequestIsRefused() {
		// A Put with no entity, and below a builder with no method at all, are both refused with
		// OSSException.
		assertThrows(OSSException.class, () -> builder("echo").method(RestClient.Method.Put).build().callService());
		assertThrows(OSSException.class, () -> builder("echo").build().callService());
	}
}
