/*
 * Holds the state of an availability lookup and has no persistence annotations. It carries text
 * values for voice protocol, switch, cabinet and telephone number, plus two status pairs:
 * codeReturn with messageReturn, and code with message. It also holds available and total capacity
 * counts for seven categories. Every field is independent: nothing derives one from another, and
 * nothing checks that an available count stays within its total. toString prints every field, so
 * it is the one place that shows the whole state at once.
 */
package com.belrifen.oss.resourceinventory.tbs.entity;

public class DetermineAvailabilityEntity {
	
	/**
	 * voiceProtocol and protocolVoice are separate fields with separate accessors, so setting one
	 * never changes the other; the six-argument constructor fills only voiceProtocol.
	 */
	private String voiceProtocol;
	/**
	 * Read and written by two accessor pairs, getPSwitch/setPSwitch and getpSwitch/setpSwitch,
	 * which all touch this one field, so a value set through either pair is seen through both.
	 */
	private String pSwitch;
	private String cabinet;
	private String telephoneNumber;
	
	/**
	 * A primitive int defaults to 0, so before the constructor or setCodeReturn runs this reads 0,
	 * which cannot be told apart from a real code of 0; the same holds for code and for every
	 * capacity field.
	 */
	private int codeReturn;
	private String messageReturn;
	
	/**
	 * Separate from pSwitch; no accessor copies a value between them.
	 */
	private String tlfSwitch;
		
	/**
	 * Capacities come in available and total pairs per category. After
	 * setAvailableCapacityADSL(12) and setTotalCapacityADSL(48), the instance simply holds 12 and
	 * 48, and no figure such as the 36 in use is derived. A pair set to 50 and 48 is also accepted
	 * unchanged.
	 */
	private int availableCapacityADSL;
	private int totalCapacityADSL;
	
	private int availableCapacityVDSL;
	private int totalCapacityVDSL;
	
	private int availableCapacityFTTH;
	private int totalCapacityFTTH;
	
	private int availableCapacityADSLSIP;
	private int totalCapacityADSLSIP;
	
	private int availableCapacityVDSLSIP;
	private int totalCapacityVDSLSIP;
	
	/**
	 * The Access and SIP variants are their own fields, so filling the ADSL pair leaves
	 * availableCapacityADSLAccess and availableCapacityADSLSIP at 0.
	 */
	private int availableCapacityADSLAccess;
	private int totalCapacityADSLAccess;
	
	private int availableCapacityVDSLAccess;
	private int totalCapacityVDSLAccess;
	
	private String protocolVoice;
	private String technologyAdsl;
	
	/**
	 * A second status pair beside codeReturn and messageReturn. The constructor sets only the
	 * first pair, so code stays 0 and message stays null unless set through their setters.
	 */
	private int code;
	private String message;
	
	/**
	 * Leaves every String null and every int 0.
	 */
	public DetermineAvailabilityEntity() {
		
	}
	
	/**
	 * Fills six of the twenty-five fields; the capacities, tlfSwitch, protocolVoice,
	 * technologyAdsl, code and message keep their defaults. For example, new
	 * DetermineAvailabilityEntity("a", "b", 1, "m", "t", "c") reports totalCapacityFTTH as 0 and
	 * code as 0.
	 */
	public DetermineAvailabilityEntity(String voiceProtocol, String pSwitch, int codeReturn, String messageReturn, String telephoneNumber, String cabinet) {
		this.voiceProtocol = voiceProtocol;
		this.pSwitch = pSwitch;
		this.codeReturn = codeReturn;
		this.messageReturn = messageReturn;
		this.telephoneNumber = telephoneNumber;
		this.cabinet = cabinet;
	}

	public String getVoiceProtocol() {
		return voiceProtocol;
	}

	public void setVoiceProtocol(String voiceProtocol) {
		this.voiceProtocol = voiceProtocol;
	}

	public String getPSwitch() {
		return pSwitch;
	}

	public void setPSwitch(String pSwitch) {
		this.pSwitch = pSwitch;
	}

	public int getAvailableCapacityADSL() {
		return availableCapacityADSL;
	}

	public void setAvailableCapacityADSL(int availableCapacityADSL) {
		this.availableCapacityADSL = availableCapacityADSL;
	}

	public int getTotalCapacityADSL() {
		return totalCapacityADSL;
	}

	public void setTotalCapacityADSL(int totalCapacityADSL) {
		this.totalCapacityADSL = totalCapacityADSL;
	}

	public int getAvailableCapacityVDSL() {
		return availableCapacityVDSL;
	}

	public void setAvailableCapacityVDSL(int availableCapacityVDSL) {
		this.availableCapacityVDSL = availableCapacityVDSL;
	}

	public int getTotalCapacityVDSL() {
		return totalCapacityVDSL;
	}

	public void setTotalCapacityVDSL(int totalCapacityVDSL) {
		this.totalCapacityVDSL = totalCapacityVDSL;
	}

	public int getAvailableCapacityFTTH() {
		return availableCapacityFTTH;
	}

	public void setAvailableCapacityFTTH(int availableCapacityFTTH) {
		this.availableCapacityFTTH = availableCapacityFTTH;
	}

	public int getTotalCapacityFTTH() {
		return totalCapacityFTTH;
	}

	public void setTotalCapacityFTTH(int totalCapacityFTTH) {
		this.totalCapacityFTTH = totalCapacityFTTH;
	}

	public int getAvailableCapacityADSLSIP() {
		return availableCapacityADSLSIP;
	}

	public void setAvailableCapacityADSLSIP(int availableCapacityADSLSIP) {
		this.availableCapacityADSLSIP = availableCapacityADSLSIP;
	}

	public int getTotalCapacityADSLSIP() {
		return totalCapacityADSLSIP;
	}

	public void setTotalCapacityADSLSIP(int totalCapacityADSLSIP) {
		this.totalCapacityADSLSIP = totalCapacityADSLSIP;
	}

	public int getAvailableCapacityVDSLSIP() {
		return availableCapacityVDSLSIP;
	}

	public void setAvailableCapacityVDSLSIP(int availableCapacityVDSLSIP) {
		this.availableCapacityVDSLSIP = availableCapacityVDSLSIP;
	}

	public int getTotalCapacityVDSLSIP() {
		return totalCapacityVDSLSIP;
	}

	public void setTotalCapacityVDSLSIP(int totalCapacityVDSLSIP) {
		this.totalCapacityVDSLSIP = totalCapacityVDSLSIP;
	}

	public int getAvailableCapacityADSLAccess() {
		return availableCapacityADSLAccess;
	}

	public void setAvailableCapacityADSLAccess(int availableCapacityADSLAccess) {
		this.availableCapacityADSLAccess = availableCapacityADSLAccess;
	}

	public int getTotalCapacityADSLAccess() {
		return totalCapacityADSLAccess;
	}

	public void setTotalCapacityADSLAccess(int totalCapacityADSLAccess) {
		this.totalCapacityADSLAccess = totalCapacityADSLAccess;
	}

	public int getAvailableCapacityVDSLAccess() {
		return availableCapacityVDSLAccess;
	}

	public void setAvailableCapacityVDSLAccess(int availableCapacityVDSLAccess) {
		this.availableCapacityVDSLAccess = availableCapacityVDSLAccess;
	}

	public int getTotalCapacityVDSLAccess() {
		return totalCapacityVDSLAccess;
	}

	public void setTotalCapacityVDSLAccess(int totalCapacityVDSLAccess) {
		this.totalCapacityVDSLAccess = totalCapacityVDSLAccess;
	}

	public String getTechnologyAdsl() {
		return technologyAdsl;
	}

	public void setTechnologyAdsl(String technologyAdsl) {
		this.technologyAdsl = technologyAdsl;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getCabinet() {
		return cabinet;
	}

	public void setCabinet(String cabinet) {
		this.cabinet = cabinet;
	}

	public String getTelephoneNumber() {
		return telephoneNumber;
	}

	public void setTelephoneNumber(String telephoneNumber) {
		this.telephoneNumber = telephoneNumber;
	}

	public String getTlfSwitch() {
		return tlfSwitch;
	}

	public void setTlfSwitch(String tlfSwitch) {
		this.tlfSwitch = tlfSwitch;
	}

	public String getProtocolVoice() {
		return protocolVoice;
	}

	public void setProtocolVoice(String protocolVoice) {
		this.protocolVoice = protocolVoice;
	}

	/**
	 * Works on the same field as getPSwitch. Under JavaBeans naming this pair is seen as the
	 * property pSwitch, while the other pair is seen as PSwitch.
	 */
	public String getpSwitch() {
		return pSwitch;
	}

	public void setpSwitch(String pSwitch) {
		this.pSwitch = pSwitch;
	}

	public int getCodeReturn() {
		return codeReturn;
	}

	public void setCodeReturn(int codeReturn) {
		this.codeReturn = codeReturn;
	}

	public String getMessageReturn() {
		return messageReturn;
	}

	public void setMessageReturn(String messageReturn) {
		this.messageReturn = messageReturn;
	}

	/**
	 * Concatenates all twenty-five fields in declaration order. Null strings print as null and
	 * unset ints as 0, for example "cabinet=null, ... totalCapacityADSL=0".
	 */
	@Override
	public String toString() {
		return "DetermineAvailabilityEntity [voiceProtocol=" + voiceProtocol + ", pSwitch=" + pSwitch + ", cabinet="
				+ cabinet + ", telephoneNumber=" + telephoneNumber + ", codeReturn=" + codeReturn + ", messageReturn="
				+ messageReturn + ", tlfSwitch=" + tlfSwitch + ", availableCapacityADSL=" + availableCapacityADSL
				+ ", totalCapacityADSL=" + totalCapacityADSL + ", availableCapacityVDSL=" + availableCapacityVDSL
				+ ", totalCapacityVDSL=" + totalCapacityVDSL + ", availableCapacityFTTH=" + availableCapacityFTTH
				+ ", totalCapacityFTTH=" + totalCapacityFTTH + ", availableCapacityADSLSIP=" + availableCapacityADSLSIP
				+ ", totalCapacityADSLSIP=" + totalCapacityADSLSIP + ", availableCapacityVDSLSIP="
				+ availableCapacityVDSLSIP + ", totalCapacityVDSLSIP=" + totalCapacityVDSLSIP
				+ ", availableCapacityADSLAccess=" + availableCapacityADSLAccess + ", totalCapacityADSLAccess="
				+ totalCapacityADSLAccess + ", availableCapacityVDSLAccess=" + availableCapacityVDSLAccess
				+ ", totalCapacityVDSLAccess=" + totalCapacityVDSLAccess + ", protocolVoice=" + protocolVoice
				+ ", technologyAdsl=" + technologyAdsl + ", code=" + code + ", message=" + message + "]";
	}
	
}
