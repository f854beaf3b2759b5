/*
 * Request-scoped logger that writes each line to one SLF4J logger at the chosen level. Each line
 * is prefixed with the injected request header, an optional base text and, when changed, the
 * default service name. The default name is read once per class load from log.properties on the
 * classpath, falling back to oss_default. Each instance starts with that default, which
 * setServiceName may replace for the request; the current name goes into the MDC on every call.
 */
package com.belrifen.oss.common.log;

import com.belrifen.oss.common.header.Header;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

@RequestScoped
public class OSSLogger {

	public interface Constant {
		public static final String HEADER_OSSLOGGER_SERVICE_NAME = "osslogger-servicename";
	}
	
	public static final String INFO = "INFO";
	public static final String WARNING = "WARNING";
	public static final String DEBUG = "DEBUG";
	public static final String ERROR = "ERROR";
	
	private static Logger LOGGER = LoggerFactory.getLogger("OSSLogger");
	private static String SERVICE_NAME; 
	
	static {
		InputStream inputStream = OSSLogger.class.getClassLoader().getResourceAsStream("log.properties");
		if (inputStream != null) {
			Properties properties = new Properties();
			try {
				properties.load(inputStream);
				SERVICE_NAME = properties.getProperty("name");
				System.out.println("Carregado o arquivo log.properties - name = " + SERVICE_NAME);
			} catch (IOException e) {
				System.out.println("Erro ao carregar o arquivo log.properties");
				e.printStackTrace(System.out);
				SERVICE_NAME = "oss_default";
			}
		} else {
			System.out.println("Arquivo log.properties não encontrado, usando configuração default (oss_default)");
			SERVICE_NAME = "oss_default";
		}
	}
	
	@Inject private Header header;

	private String base;
	private String currentServiceName;
	
	public OSSLogger() {
		this.currentServiceName = SERVICE_NAME;
	}
	
	public void log(String type, String message) {
		log(type, message, null);
	}
	
	public void error(String message, Throwable e) {
		log(ERROR, message, e);
	}
	
	private void log(String type, String message, Throwable t) {
		// Refreshed on every call, so the MDC carries this instance's current name when the line
		// is written.
		MDC.put("serviceName", currentServiceName);
		if (header != null && header.getMessageId() != null) {
			// Example: with base "svc", current name "billing" and default "oss_default", "hello"
			// becomes "[<header>] :: [oss_default] :: svc :: hello".
			message = "[" + header + "] :: " + (serviceNameModified() ? "[" + SERVICE_NAME + "] :: ":"") + base + " :: "+ message;
		} else if (base != null) {
			message = base + " :: " + message;
		}
		if (INFO.equals(type)) {
			LOGGER.info("{}", message);
		} else if (WARNING.equals(type)) {
			LOGGER.warn("{}", message);
		} else if (DEBUG.equals(type)) {
			LOGGER.debug("{}", message);
		} else if (ERROR.equals(type)) {
			// The throwable follows the placeholder argument, so SLF4J prints its stack trace.
			LOGGER.error("{}", message, t);
		} else {
			LOGGER.info("{}", message);
		}
	}
	
	public boolean serviceNameModified() {
		return !getCurrentServiceName().equals(SERVICE_NAME);
	}
	
	public void setBase(String base) {
		this.base = base;
	}
	
	public String getBase() {
		return base;
	}
	
	public void setServiceName(String currentServiceName) {
		this.currentServiceName = currentServiceName;
	}
	
	public String getCurrentServiceName() {
		return currentServiceName;
	}

}
