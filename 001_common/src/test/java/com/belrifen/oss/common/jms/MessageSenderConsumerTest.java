/*
 * Starts an embedded Artemis broker once for the class, reached in-VM, and checks that
 * MessageSender and MessageConsumer built on the same factory and queue hand a text message
 * across, the consumer selecting by correlation id and returning null when nothing matches in
 * time.
 */
package com.belrifen.oss.common.jms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belrifen.oss.common.header.Header;
import com.belrifen.oss.common.log.OSSLogger;

import javax.jms.ConnectionFactory;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.TextMessage;

import org.apache.activemq.artemis.api.jms.ActiveMQJMSClient;
import org.apache.activemq.artemis.core.config.impl.ConfigurationImpl;
import org.apache.activemq.artemis.core.server.embedded.EmbeddedActiveMQ;
import org.apache.activemq.artemis.jms.client.ActiveMQConnectionFactory;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Request/reply over queues through an embedded Artemis broker: the sender posts, the consumer
 * picks the message by its correlation id.
 */
class MessageSenderConsumerTest {

	private static EmbeddedActiveMQ broker;
	private static ConnectionFactory factory;
	private static final Queue REQUESTS = ActiveMQJMSClient.createQueue("ri.requests");
	private static final Queue REPLIES = ActiveMQJMSClient.createQueue("ri.replies");

	@BeforeAll
	static void startBroker() throws Exception {
		broker = new EmbeddedActiveMQ();
		broker.setConfiguration(new ConfigurationImpl().setPersistenceEnabled(false).setSecurityEnabled(false)
				.addAcceptorConfiguration("in-vm", "vm://0"));
		broker.start();
		factory = new ActiveMQConnectionFactory("vm://0");
	}

	@AfterAll
	static void stopBroker() throws Exception {
		broker.stop();
	}

	private static Header header() {
		Header header = new Header();
		header.setClientId("portal");
		header.setMessageId("m-7");
		return header;
	}

	@Test
	void sentMessageIsConsumedByItsCorrelationId() throws Exception {
		OSSLogger logger = new OSSLogger();
		// A message with another correlation id goes first, so the consumer has to skip it to find
		// c-42; it stays in the queue.
		MessageSender.Builder.newBuilder(logger, header()).factory(factory).destination(REQUESTS)
				.correlationId("other").message("outro pedido").build().send();
		// The second send sets every optional field the test reads back: reply queue, a custom
		// property and a 60000 ms expiration.
		MessageSender.Builder.newBuilder(logger, header()).factory(factory).destination(REQUESTS).replyTo(REPLIES)
				.correlationId("c-42").message("<pedido/>").property("origin", "TBS").expiration(60000).build().send();

		Message message = MessageConsumer.Builder.newBuilder(logger, header()).factory(factory).destination(REQUESTS)
				.correlationId("c-42").timeout(5000).build().consume();

		assertEquals("<pedido/>", ((TextMessage) message).getText());
		assertEquals("c-42", message.getJMSCorrelationID());
		assertEquals(REPLIES, message.getJMSReplyTo());
		// The sender copies the Header's clientId and messageId into string properties, and a
		// default service name when none was given.
		assertEquals("portal", message.getStringProperty("clientId"));
		assertEquals("m-7", message.getStringProperty("messageId"));
		assertEquals("oss_default", message.getStringProperty("ossloggerServiceName"));
		assertEquals("TBS", message.getStringProperty("origin"));
		// Expiration is an absolute time, send time plus 60000 ms here, so it lies after the
		// current time.
		assertTrue(message.getJMSExpiration() > System.currentTimeMillis());
	}

	@Test
	void consumeGivesNullOnTimeout() {
		// Nothing with correlation id none reaches the reply queue, so after 300 ms the consumer
		// returns null.
		assertNull(MessageConsumer.Builder.newBuilder(new OSSLogger(), header()).factory(factory).destination(REPLIES)
				.correlationId("none").timeout(300).build().consume());
	}
}
