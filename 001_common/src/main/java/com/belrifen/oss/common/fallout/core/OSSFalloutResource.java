/*
 * Looks up standardized fault codes and descriptions in JSON files loaded from the classpath.
 * getFaultCode reads a list of OSSFallout entries from one file and returns the fault code of the
 * first entry whose error code matches and, when a message is given, whose stored message pattern
 * occurs in that message. getFaultDescription reads a second file and returns the description of
 * the first entry with that fault code. Each call reloads and parses its file, so nothing is
 * cached between calls. A missing file raises OSSException, and no match yields null.
 */
package com.belrifen.oss.common.fallout.core;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrifen.oss.common.exception.OSSException;
import com.belrifen.oss.common.fallout.entity.OSSFallout;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

public class OSSFalloutResource {
	private OSSFalloutResource() {
	}

	private static BufferedReader loadJson(String filename) throws OSSException {
		InputStream inputStream = OSSFalloutResource.class.getClassLoader().getResourceAsStream(filename);
		
		// getResourceAsStream returns null when no resource has that name, so a wrong file name
		// ends here rather than in the parser.
		if(inputStream==null) throw new OSSException("Erro Interno", "Nao foi encontrado o arquivo de configuração");
		  
		try {
			// UTF-8 is a charset every Java platform must support, so the catch below is not
			// expected to run.
			return new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			throw new OSSException("Erro Interno", "Nao foi possivel carregar as configuracoes de OSSFallout: " + e.getMessage());
		}
	}
	
	/**
	 * Example: errorCode "E1", message "timeout on host", stored message "TIMEOUT" gives
	 * "(?s)(.*)TIMEOUT(.*)", which matches "TIMEOUT ON HOST".
	 */
	private static Predicate<OSSFallout> getResourceErrorCode(String errorCode, String errorMessage) {
		if(errorMessage!=null && !errorMessage.isEmpty()) {
			// The stored message is used as a regular expression, upper-cased and wrapped in
			// "(.*)", so it matches anywhere in the incoming message, across line breaks too (?s).
			// Regex metacharacters in the file take effect.
			return item -> item.getErrorCode().equals(errorCode) && 
							errorMessage.toUpperCase().matches("(?s)(.*)".concat(item.getErrorMessage().toUpperCase()).concat("(.*)"));
		}else {
			// A null or empty message falls back to matching the error code alone.
			return item -> item.getErrorCode().equals(errorCode);
		}		
	}
	
	private static Predicate<OSSFallout> getResourceFaultCode(String faultCode) {
		return item -> item.getFaultCode().equals(faultCode);
	}

	public static String getFaultCode(String errorCode, String errorMessage, String filename) {
		
		BufferedReader buffer = loadJson(filename);
		
		TypeToken<List<OSSFallout>> token = new TypeToken<List<OSSFallout>>() {};
		// The file must hold a JSON array of OSSFallout objects; the TypeToken keeps the list's
		// element type for Gson.
		List<OSSFallout> resourceErrorList = new Gson().fromJson(buffer, token.getType());
		
		// findFirst makes file order the priority when several entries match.
		Optional<OSSFallout> resourceFault = resourceErrorList.stream()
															  .filter(getResourceErrorCode(errorCode, errorMessage))
															  .findFirst();
		
		if(resourceFault.isPresent())
			return resourceFault.get().getFaultCode();
		else
			return null;
	}
	
	public static String getFaultDescription(String faultCode, String filename) {
		// The file is loaded before the null check, so a missing description file throws even when
		// faultCode is null.
		BufferedReader buffer = loadJson(filename);
		if(faultCode != null) {
			TypeToken<List<OSSFallout>> token = new TypeToken<List<OSSFallout>>() {};
			List<OSSFallout> resourceErrorList = new Gson().fromJson(buffer, token.getType());
			
			Optional<OSSFallout> resourceFault = resourceErrorList.stream()
																  .filter(getResourceFaultCode(faultCode))
																  .findFirst();
			
			if(resourceFault.isPresent())
				return resourceFault.get().getFaultDescription();
			else
				return null;
		}else {
			return null;
		}
			
	}
}
