package com.belrifen.oss.common.fallout.entity;

/**
 * One entry of the fallout files: the exception file maps errorCode (and errorMessage) to a
 * faultCode, the description file maps a faultCode to its faultDescription.
 */
public class OSSFallout {

	/**
	 * There are no setters; the values come from the fallout JSON, e.g.
	 * {"errorCode":"-1","faultCode":"TEST-001"}.
	 */
	private String errorCode;
	private String errorMessage;
	private String faultCode;
	private String faultDescription;

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getFaultCode() {
		return faultCode;
	}

	public String getFaultDescription() {
		return faultDescription;
	}

}
