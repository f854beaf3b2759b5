/*
 * Runs SoapInterceptor in a Weld SE container with a request context opened around every test, so
 * each test gets a fresh Header. The endpoint's methods return what they received or what the
 * request's Header holds, letting the tests see how the interceptor takes over, completes or
 * generates the SOAP header and how it treats exceptions.
 */
package com.belrifen.oss.common.interceptor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.exception.OSSException;
import com.belrifen.oss.common.header.Header;
import com.belrifen.oss.common.log.OSSLogger;

import javax.enterprise.context.control.RequestContextController;
import javax.inject.Inject;
import javax.jws.WebService;
import javax.xml.ws.Holder;

import org.jboss.weld.environment.se.Weld;
import org.jboss.weld.environment.se.WeldContainer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * SoapInterceptor on a CDI bean bound to it, as a web-service endpoint would be, in Weld SE.
 */
class SoapInterceptorTest {

	/**
	 * Fully qualified because the simple name SoapInterceptor already refers to the interceptor
	 * class of this package, registered below as a bean.
	 */
	@com.belrifen.oss.common.interceptor.annotation.SoapInterceptor
	@WebService(name = "ResourceInventoryWS", serviceName = "ResourceInventoryService")
	public static class Endpoint {

		/**
		 * The request-scoped Header of the current call, which the tests compare with the header
		 * argument.
		 */
		@Inject
		private Header current;

		public Header plain(Header header) {
			return header;
		}

		public String held(Holder<Header> header) {
			return current.getMessageId();
		}

		public void business() throws OSSBusinessException {
			throw new OSSBusinessException("Erro de negocio", "TEST-002", "detalhe");
		}

		public void technical() {
			throw new IllegalStateException("falhou");
		}
	}

	private static WeldContainer container;
	private RequestContextController request;
	private Endpoint endpoint;

	@BeforeAll
	static void startContainer() {
		// Discovery is off, so only the listed classes are beans.
		container = new Weld().disableDiscovery().addBeanClasses(Header.class, OSSLogger.class, SoapInterceptor.class, Endpoint.class)
				.initialize();
	}

	@AfterAll
	static void stopContainer() {
		container.shutdown();
	}

	@BeforeEach
	void beginRequest() {
		request = container.select(RequestContextController.class).get();
		// Header is request scoped, so a request context must be active before the endpoint is
		// called or the Header is looked up.
		request.activate();
		endpoint = container.select(Endpoint.class).get();
	}

	@AfterEach
	void endRequest() {
		request.deactivate();
	}

	private static Header header(String clientId, String messageId) {
		Header header = new Header();
		header.setClientId(clientId);
		header.setMessageId(messageId);
		return header;
	}

	@Test
	void receivedHeaderIsTakenOver() {
		Header received = header("portal", "m-1");
		// The endpoint gets the same Header object, while its values are copied into the request's
		// Header.
		assertSame(received, endpoint.plain(received));
		Header current = container.select(Header.class).get();
		assertEquals("portal", current.getClientId());
		assertEquals("m-1", current.getMessageId());
		// The service name is the WebService serviceName joined to the method name by an
		// underscore.
		assertEquals("ResourceInventoryService_plain", container.select(OSSLogger.class).get().getCurrentServiceName());
	}

	@Test
	void holderHeaderIsCompletedInPlace() {
		Holder<Header> holder = new Holder<>(header("portal", null));
		// A Header with no messageId gets one generated, written both into the held value and into
		// the request's Header.
		String messageId = endpoint.held(holder);
		assertNotNull(messageId);
		assertEquals(messageId, holder.value.getMessageId());
		assertEquals("portal", holder.value.getClientId());

		Holder<Header> empty = new Holder<>();
		assertEquals(endpoint.held(empty), empty.value.getMessageId());
		// An empty holder gets a new Header whose clientId is the WebService name.
		assertEquals("ResourceInventoryWS", empty.value.getClientId());
	}

	@Test
	void missingHeaderIsGenerated() {
		// A null header argument is replaced by a generated one before the call.
		Header generated = endpoint.plain(null);
		assertEquals("ResourceInventoryWS", generated.getClientId());
		assertEquals(container.select(Header.class).get().getMessageId(), generated.getMessageId());
	}

	@Test
	void ossExceptionsPassOthersAreWrapped() {
		OSSBusinessException business = assertThrows(OSSBusinessException.class, () -> endpoint.business());
		assertEquals("TEST-002", business.getCode());
		OSSException technical = assertThrows(OSSException.class, () -> endpoint.technical());
		// Other exceptions become OSSException, described by the failing method's name, with the
		// original message as detail.
		assertEquals("Erro ao executar operação technical", technical.getDescription());
		assertEquals("falhou", technical.getDetail());
	}
}
