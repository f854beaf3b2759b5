/*
 * Renders any object as an XML fragment through JAXB, caching one JAXBContext per runtime class in
 * a static map shared by all callers.
 */
package com.belrifen.oss.common.xml;

import java.io.StringWriter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

public class XMLUtil {

	private static final Map<Class<?>, JAXBContext> CONTEXTS = new ConcurrentHashMap<>();

	/**
	 * Transforma o objeto em texto XML para o log; o que o JAXB não consegue representar sai pelo toString.
	 * Nunca devolve null.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static String getXMLValue(Object param) {
		if (param == null) {
			return "nulo";
		}
		try {
			Class type = param.getClass();
			// Contexts are built lazily on the first object of each class and then reused; only
			// the Marshaller is made anew on each call.
			JAXBContext context = CONTEXTS.get(type);
			if (context == null) {
				context = JAXBContext.newInstance(type);
				CONTEXTS.put(type, context);
			}
			Marshaller marshaller = context.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
			StringWriter writer = new StringWriter();
			String name = type.getSimpleName();
			// Wrapping in a JAXBElement lets classes without a root-element annotation marshal;
			// the element name is the simple class name with its first letter lowered, so
			// OSSFallout gives oSSFallout.
			marshaller.marshal(new JAXBElement(new QName(name.substring(0, 1).toLowerCase().concat(name.substring(1))), type, param), writer);
			return writer.toString();
		} catch (Exception e) {
			return String.valueOf(param);
		}
	}

}
