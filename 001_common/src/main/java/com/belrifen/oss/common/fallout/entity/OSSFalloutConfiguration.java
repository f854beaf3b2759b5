/*
 * Carries the inputs for building a business exception through the fallout lookup. These are the
 * error code and message to match, the names of the two mapping files, a detail message, and the
 * origin API code and description used when the lookup fails. Each constructor fills a different
 * subset of fields, and every field it skips stays null until a setter sets it.
 */
package com.belrifen.oss.common.fallout.entity;

public class OSSFalloutConfiguration {

	/**
	 * Used as a prefix for fallback codes, for example "API" becomes "API-003" when no mapping
	 * matches.
	 */
	private String originAPICode;
	private String originAPIDescription; 
	private String errorCode;
	/**
	 * When null, as after the six- or four-argument constructor, entries are matched on error code
	 * only.
	 */
	private String errorMessage;
	private String detailMessage;
	/**
	 * Classpath resource name of the JSON that maps error code and message to a fault code.
	 */
	private String filenameException;
	/**
	 * Classpath resource name of the JSON that maps a fault code to its description.
	 */
	private String filenameDescription;
	
	public OSSFalloutConfiguration(String originAPICode, String originAPIDescription, String errorCode,
			String errorMessage, String detailMessage, String filenameException, String filenameDescription) {
		this.originAPICode = originAPICode;
		this.originAPIDescription = originAPIDescription;
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
		this.detailMessage = detailMessage;
		this.filenameException = filenameException;
		this.filenameDescription = filenameDescription;
	}
	
	/**
	 * Leaves errorMessage null, so lookup ignores the message.
	 */
	public OSSFalloutConfiguration(String originAPICode, String originAPIDescription, String errorCode,
			String detailMessage, String filenameException, String filenameDescription) {
		this.originAPICode = originAPICode;
		this.originAPIDescription = originAPIDescription;
		this.errorCode = errorCode;
		this.detailMessage = detailMessage;
		this.filenameException = filenameException;
		this.filenameDescription = filenameDescription;
	}
	
	/**
	 * Leaves errorCode null unless set later; no entry's code equals null, so the lookup finds
	 * nothing. The code and description then come from the origin fields, with code originAPICode
	 * plus "-003".
	 */
	public OSSFalloutConfiguration(String originAPICode, String originAPIDescription, String filenameException, 
			String filenameDescription) {
		this.originAPICode = originAPICode;
		this.originAPIDescription = originAPIDescription;
		this.filenameException = filenameException;
		this.filenameDescription = filenameDescription;
	}

	public String getOriginAPICode() {
		return originAPICode;
	}

	public void setOriginAPICode(String originAPICode) {
		this.originAPICode = originAPICode;
	}

	public String getOriginAPIDescription() {
		return originAPIDescription;
	}

	public void setOriginAPIDescription(String originAPIDescription) {
		this.originAPIDescription = originAPIDescription;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getDetailMessage() {
		return detailMessage;
	}

	public void setDetailMessage(String detailMessage) {
		this.detailMessage = detailMessage;
	}

	public String getFilenameException() {
		return filenameException;
	}

	public void setFilenameException(String filenameException) {
		this.filenameException = filenameException;
	}

	public String getFilenameDescription() {
		return filenameDescription;
	}

	public void setFilenameDescription(String filenameDescription) {
		this.filenameDescription = filenameDescription;
	}
	
	

}
