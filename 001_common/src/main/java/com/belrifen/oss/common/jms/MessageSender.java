/*
 * Sends one text message to a JMS queue, tagged with a correlation id, an optional reply queue, an
 * optional expiration and string properties. The builder fills a single instance, including the
 * header and logger, whose values become the clientId, messageId and ossloggerServiceName
 * properties. Each send call opens a connection, session and producer, builds and logs every
 * setting of the message, and closes all three when done.
 */
package com.belrifen.oss.common.jms;

import com.belrifen.oss.common.exception.OSSException;
import com.belrifen.oss.common.header.Header;
import com.belrifen.oss.common.log.OSSLogger;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.TextMessage;

public class MessageSender {

	private Header header;
	private OSSLogger logger;
	private ConnectionFactory factory;
	private Queue destination;
	private Queue replyTo;
	private String correlationId;
	private String message;
	private Long expiration;
	/**
	 * Insertion-ordered, so properties are set and logged in the order they were added; a repeated
	 * key keeps only its last value.
	 */
	private Map<String, String> properties;

	private MessageSender() {
		properties = new LinkedHashMap<>();
	}

	public void send() {
		try(
			Connection conn = factory.createConnection();
			Session session = conn.createSession(false, Session.AUTO_ACKNOWLEDGE);
			MessageProducer producer = session.createProducer(destination);
		) {
			logger.log(OSSLogger.INFO, "Destination: " + destination);
			logger.log(OSSLogger.INFO, "Message: " + message);
			TextMessage msg = session.createTextMessage();
			msg.setText(message);
			if (replyTo != null) {
				logger.log(OSSLogger.INFO, "replyTo: " + replyTo);
				msg.setJMSReplyTo(replyTo);
			}
			logger.log(OSSLogger.INFO, "CorrelationId: " + correlationId);
			msg.setJMSCorrelationID(correlationId);
			logger.log(OSSLogger.INFO, "expiration: " + expiration);
			if (expiration != null) {
				msg.setJMSExpiration(expiration);
			}
			// The header must be set here; its ids go in before the custom properties, so a custom
			// property with the same name replaces them.
			msg.setStringProperty("clientId", header.getClientId());
			msg.setStringProperty("messageId", header.getMessageId());
			msg.setStringProperty("ossloggerServiceName", logger.getCurrentServiceName());
			for (String key : properties.keySet()) {
				logger.log(OSSLogger.INFO, "Property :: "+ key + " => " + properties.get(key));
				msg.setStringProperty(key, properties.get(key));
			}
			// With an expiration the value is sent as time-to-live in milliseconds, so 60000 lets
			// the message live one minute; otherwise the producer's defaults apply.
			if (expiration != null) {
				logger.log(OSSLogger.INFO, "Enviando mensagem para a fila com expiração de " + expiration);
				producer.send(msg, Message.DEFAULT_DELIVERY_MODE, Message.DEFAULT_PRIORITY, expiration);	
			} else {
				logger.log(OSSLogger.INFO, "Enviando mensagem para a fila");
				producer.send(msg);
			}
		} catch (JMSException e) {
			logger.error("Erro para postar na fila MQ", e);
			throw new OSSException("Erro para postar na fila MQ", e.getMessage());
		}
	}

	public static class Builder {
		private MessageSender messageSender;

		private Builder(OSSLogger logger, Header header) {
			messageSender = new MessageSender();
			messageSender.logger = logger;
			messageSender.header = header;
		}

		public static Builder newBuilder(OSSLogger logger, Header header) {
			return new Builder(logger, header);
		}

		public Builder factory(ConnectionFactory factory) {
			messageSender.factory = factory;
			return this;
		}

		public Builder destination(Queue destination) {
			messageSender.destination = destination;
			return this;
		}

		public Builder replyTo(Queue replyTo) {
			messageSender.replyTo = replyTo;
			return this;
		}

		public Builder correlationId(String correlationId) {
			messageSender.correlationId = correlationId;
			return this;
		}

		public Builder message(String message) {
			messageSender.message = message;
			return this;
		}

		public Builder property(String key, String value) {
			messageSender.properties.put(key, value);
			return this;
		}

		public Builder expiration(long expiration) {
			messageSender.expiration = expiration;
			return this;
		}

		/**
		 * Returns the builder's own instance, so later builder calls still change it; factory,
		 * destination and header must be set before send.
		 */
		public MessageSender build() {
			return messageSender;
		}
	}

}
