/*
 * Holds one record of location and equipment attributes: state, city, location, equipment
 * identifiers, vendor and mounting position. It carries no persistence annotations, so values
 * enter only through the setters and come back through the getters or all at once through
 * toString.
 */
package com.belrifen.oss.resourceinventory.tbs.entity;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until its
 * setter runs.
 */
public class CabinetRetrievalEntity {
	
	private String stateCode;
	private String cityName;
	private String clliCode;
	private String locationName;
	private String locationType;
	private String locationId;
	/**
	 * Integer rather than int, so an unset equipment id stays null instead of reading as 0; the
	 * same holds for level, equipmentIdPai and equipmentIdFilho.
	 */
	private Integer equipmentId;
	private String equipspecType;
	private String equipmentAcronym;
	private String vendorName;
	private String equipmentName;
	private String notes;
	private String arvore;
	private Integer level;
	/**
	 * Kept as a String, so the value is stored exactly as given, with no numeric parsing or range
	 * check.
	 */
	private String mountingPositionNumber;
	/**
	 * Two more equipment ids sit beside equipmentId, in equipmentIdPai and equipmentIdFilho;
	 * nothing here ties them to equipmentId or to each other.
	 */
	private Integer equipmentIdPai;
	private Integer equipmentIdFilho;
	
	public String getStateCode() {
		return stateCode;
	}
	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}
	public String getCityName() {
		return cityName;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public String getClliCode() {
		return clliCode;
	}
	public void setClliCode(String clliCode) {
		this.clliCode = clliCode;
	}
	public String getLocationName() {
		return locationName;
	}
	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}
	public String getLocationType() {
		return locationType;
	}
	public void setLocationType(String locationType) {
		this.locationType = locationType;
	}
	public String getLocationId() {
		return locationId;
	}
	public void setLocationId(String locationId) {
		this.locationId = locationId;
	}
	public Integer getEquipmentId() {
		return equipmentId;
	}
	public void setEquipmentId(Integer equipmentId) {
		this.equipmentId = equipmentId;
	}
	public String getEquipspecType() {
		return equipspecType;
	}
	public void setEquipspecType(String equipspecType) {
		this.equipspecType = equipspecType;
	}
	public String getEquipmentAcronym() {
		return equipmentAcronym;
	}
	public void setEquipmentAcronym(String equipmentAcronym) {
		this.equipmentAcronym = equipmentAcronym;
	}
	public String getVendorName() {
		return vendorName;
	}
	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}
	public String getEquipmentName() {
		return equipmentName;
	}
	public void setEquipmentName(String equipmentName) {
		this.equipmentName = equipmentName;
	}
	public String getNotes() {
		return notes;
	}
	public void setNotes(String notes) {
		this.notes = notes;
	}
	public String getArvore() {
		return arvore;
	}
	public void setArvore(String arvore) {
		this.arvore = arvore;
	}
	public Integer getLevel() {
		return level;
	}
	public void setLevel(Integer level) {
		this.level = level;
	}
	public String getMountingPositionNumber() {
		return mountingPositionNumber;
	}
	public void setMountingPositionNumber(String mountingPositionNumber) {
		this.mountingPositionNumber = mountingPositionNumber;
	}
	public Integer getEquipmentIdPai() {
		return equipmentIdPai;
	}
	public void setEquipmentIdPai(Integer equipmentIdPai) {
		this.equipmentIdPai = equipmentIdPai;
	}
	public Integer getEquipmentIdFilho() {
		return equipmentIdFilho;
	}
	public void setEquipmentIdFilho(Integer equipmentIdFilho) {
		this.equipmentIdFilho = equipmentIdFilho;
	}
	/**
	 * Lists all seventeen fields in declaration order. Concatenation prints unset fields as null,
	 * so a fresh instance yields "CabinetRetrievalEntity [stateCode=null, cityName=null, ...]".
	 */
	@Override
	public String toString() {
		return "CabinetRetrievalEntity [stateCode=" + stateCode + ", cityName=" + cityName + ", clliCode=" + clliCode
				+ ", locationName=" + locationName + ", locationType=" + locationType + ", locationId=" + locationId
				+ ", equipmentId=" + equipmentId + ", equipspecType=" + equipspecType + ", equipmentAcronym="
				+ equipmentAcronym + ", vendorName=" + vendorName + ", equipmentName=" + equipmentName + ", notes="
				+ notes + ", arvore=" + arvore + ", level=" + level + ", mountingPositionNumber="
				+ mountingPositionNumber + ", equipmentIdPai=" + equipmentIdPai + ", equipmentIdFilho="
				+ equipmentIdFilho + "]";
	}	

}
