/*
 * Converts values to log-friendly strings, and parses JSON into typed objects with Gson.
 */
package com.belrifen.oss.common.json;

import com.google.gson.Gson;
import com.belrifen.oss.common.exception.OSSException;

public class JSONUtil {

	/**
	 * Null becomes "nulo" and strings pass unchanged, without quotes; numbers and booleans use
	 * toString. Anything else becomes Gson JSON, or plain toString if serialization throws.
	 */
	public static String getValue(Object param) {
		if (param == null) {
			return "nulo";
		}
		if (String.class.isInstance(param)) {
			return String.class.cast(param);
		}
		if (Number.class.isInstance(param)) {
			return Number.class.cast(param).toString();
		}
		if (Boolean.class.isInstance(param)) {
			return Boolean.class.cast(param).toString();
		}
		try {
			return new Gson().toJson(param);
		} catch (Exception e) {
			e.printStackTrace();
			return param.toString();
		}
	}
	
	public static <T> T getObjectValue(String value, Class<T> type) {
		try {
			return new Gson().fromJson(value, type);
		} catch (Exception e) {
			e.printStackTrace(System.out);
			throw new OSSException("Erro ao extrair objeto do xml", e.getMessage());
		}
	}
	
}
