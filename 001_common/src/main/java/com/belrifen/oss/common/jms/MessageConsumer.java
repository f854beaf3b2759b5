/*
 * Receives one message from a JMS queue whose correlation id matches a given value, waiting up to
 * a timeout. A builder fills the fields of a single instance. Each consume call then opens a fresh
 * connection, session and filtered consumer, starts delivery, and closes all three when it
 * returns.
 */
package com.belrifen.oss.common.jms;

import com.belrifen.oss.common.exception.OSSException;
import com.belrifen.oss.common.header.Header;
import com.belrifen.oss.common.log.OSSLogger;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.Session;

public class MessageConsumer {
	
	private OSSLogger logger;
	private ConnectionFactory factory;

	private Queue destination;
	private String correlationId;
	
	/**
	 * Milliseconds passed to receive; the default of 300000 is five minutes.
	 */
	private long timeout = 300000;
	
	private MessageConsumer() {	}
	
	public javax.jms.Message consume() {
		// Resources close in reverse order once receive returns, so each call holds its connection
		// only for one wait.
		try(
			Connection conn = factory.createConnection();
			Session session = conn.createSession(false, Session.AUTO_ACKNOWLEDGE);
			javax.jms.MessageConsumer consumer = session.createConsumer(destination,"JMSCorrelationID='"+correlationId+"'");
		) {
			// Without start the connection delivers nothing, and receive would wait out the full
			// timeout.
			conn.start();
			logger.log(OSSLogger.INFO,"Destination: " + destination);
			logger.log(OSSLogger.INFO,"messageSelector: JMSCorrelationID='"+correlationId+"'");
			// Returns null when no matching message arrives before the timeout.
			return consumer.receive(timeout);	
		} catch (JMSException e) {
			logger.error("Erro para consumir na fila MQ", e);
			throw new OSSException("Erro para consumir na fila MQ", e.getMessage());
		}
	}
	
	public static class Builder {
		private MessageConsumer messageConsumer;
		
		private Builder(OSSLogger logger, Header header) {
			messageConsumer = new MessageConsumer();
			messageConsumer.logger = logger;
		}
		
		public static Builder newBuilder(OSSLogger logger, Header header) {
			return new Builder(logger, header);
		}
		
		public Builder factory(ConnectionFactory factory) {
			messageConsumer.factory = factory;
			return this;
		}
		
		public Builder destination(Queue destination) {
			messageConsumer.destination = destination;
			return this;
		}
		
		public Builder correlationId(String correlationId) {
			messageConsumer.correlationId = correlationId;
			return this;
		}
		
		public Builder timeout(long timeout) {
			messageConsumer.timeout = timeout;
			return this;
		}
		
		/**
		 * Returns the instance the builder keeps changing; factory, destination and correlation id
		 * must be set before consume is called.
		 */
		public MessageConsumer build() {
			return messageConsumer;
		}
	}

}
