/*
 * Holds one urban property address as a JAXB-mapped bean that also carries Bean Validation
 * constraints, so the same object is read from or written to XML and can be checked by a
 * validator. JAXB reaches each field directly, and the accessors below only read or store a field
 * with no checks. A value set here is therefore not tested until some caller runs a Validator on
 * the object. Nested objects for location, complement and the physical resource link hang off it,
 * and validation of the resource link cascades into that object.
 */
package com.belrifen.oss.resourceinventory.schemas;

import com.belrifen.oss.resourceinventory.schemas.enums.StreetNumberSideEnum;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access JAXB maps every field below, private or protected, and writes their elements
 * in this propOrder sequence; a new field must also be listed here or JAXB rejects the class when
 * the context is created.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrazilianUrbanPropertyAddress", propOrder = {
    "id",
    "city",
    "addressType",
    "streetCode",
    "streetName",
    "streetNrFirst",
    "stateOrProvince",
    "streetType",
    "postcode",
    "cnl",
    "cnlAcronym",
    "microarea",
    "networkOwner",
    "telephonicArea",
    "centralOffice",
    "geographicLocation",
    "locality",
    "streetNrLast",
    "streetNrSide",
    "systemOriginator",
    "complementSummary",
    "placePhysicalResourceAssoc",
    "networkTopology"
})
public class BrazilianUrbanPropertyAddress
{
	protected String id;
	
	protected String city;
	
	// Deprecated but still listed in propOrder, so it is still read and written as XML like any
	// other field.
	@Deprecated
	protected String addressType;
		
	// Must be non-null and at least one character long when validated; an empty string fails
	// Size(min=1) while null fails NotNull.
	@NotNull
	@Size(min=1)
	protected String streetCode;
	
	protected String streetName;
	
	// Same rule as streetCode: the first street number must be present and non-empty, while
	// streetNrLast below has no constraint and may stay null.
	@NotNull
	@Size(min=1)
	protected String streetNrFirst;
	
	protected String stateOrProvince;
	
	@Deprecated
	protected String streetType;
	
	protected String postcode;
	
	// Third required text field; together with streetCode and streetNrFirst it is one of the three
	// strings a validator insists on.
	@NotNull
	@Size(min=1)
	protected String cnl;
	
	protected String cnlAcronym;
	
	protected String microarea;
	
	protected String networkOwner;
	
	protected String telephonicArea;
	
	protected String centralOffice;
	
	protected GeographicLocation geographicLocation;
	
	protected String locality;
	
	protected String streetNrLast;
	
	// Stored as the enum type, so the XML text for this element must match one of its constants to
	// be read into the field.
	protected StreetNumberSideEnum streetNrSide;
	
	protected String systemOriginator;
	
	@Deprecated
	protected ComplementSummary complementSummary;
	
	// Must be set for validation to pass, and Valid makes the validator also check the constraints
	// declared inside the associated object, reporting them against this address.
	@NotNull
	@Valid
	protected PlacePhysicalResourceAssoc placePhysicalResourceAssoc;
	
	// The explicit element name equals the default derived from the field, so renaming the field
	// keeps the XML name networkTopology only while this annotation stays.
	@XmlElement(name = "networkTopology")
	protected String networkTopology;

    /**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		// Plain assignment with no trimming or null check; every setter in this class works the
		// same way.
		this.id = id;
	}
	
	public String getCity() {
        return city;
    }


    public void setCity(String city) {
        this.city = city;
    }

	public String getStreetName() {
		return streetName;
	}

	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}

	public String getStateOrProvince() {
		return stateOrProvince;
	}

	public void setStateOrProvince(String stateOrProvince) {
		this.stateOrProvince = stateOrProvince;
	}

	public String getStreetNrFirst() {
		return streetNrFirst;
	}

	public void setStreetNrFirst(String streetNrFirst) {
		this.streetNrFirst = streetNrFirst;
	}

	public String getStreetType() {
		return streetType;
	}

	public void setStreetType(String streetType) {
		this.streetType = streetType;
	}

	public String getPostcode() {
		return postcode;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public String getCnl() {
		return cnl;
	}

	public void setCnl(String cnl) {
		this.cnl = cnl;
	}

	public String getCnlAcronym() {
		return cnlAcronym;
	}

	public void setCnlAcronym(String cnlAcronym) {
		this.cnlAcronym = cnlAcronym;
	}

	public String getStreetCode() {
		return streetCode;
	}

	public void setStreetCode(String streetCode) {
		this.streetCode = streetCode;
	}

	public String getMicroarea() {
		return microarea;
	}

	public void setMicroarea(String microarea) {
		this.microarea = microarea;
	}
	
	/**
	 * @return the telephonicArea
	 */
	public String getTelephonicArea() {
		return telephonicArea;
	}

	/**
	 * @param telephonicArea the telephonicArea to set
	 */
	public void setTelephonicArea(String telephonicArea) {
		this.telephonicArea = telephonicArea;
	}

	/**
	 * @return the centralOffice
	 */
	public String getCentralOffice() {
		return centralOffice;
	}

	/**
	 * @param centralOffice the centralOffice to set
	 */
	public void setCentralOffice(String centralOffice) {
		this.centralOffice = centralOffice;
	}

	/**
	 * @return the complementSummary
	 */
	@Deprecated
	public ComplementSummary getComplementSummary() {
		return complementSummary;
	}

	/**
	 * @param complementSummary the complementSummary to set
	 */
	@Deprecated
	public void setComplementSummary(ComplementSummary complementSummary) {
		this.complementSummary = complementSummary;
	}

	/**
	 * @return the placePhysicalResourceAssoc
	 */
	public PlacePhysicalResourceAssoc getPlacePhysicalResourceAssoc() {
		// Returns the stored reference, so edits made to the returned object change this address
		// too.
		return placePhysicalResourceAssoc;
	}

	/**
	 * @param placePhysicalResourceAssoc the placePhysicalResourceAssoc to set
	 */
	public void setPlacePhysicalResourceAssoc(PlacePhysicalResourceAssoc placePhysicalResourceAssoc) {
		this.placePhysicalResourceAssoc = placePhysicalResourceAssoc;
	}

	public String getAddressType() {
		return addressType;
	}

	public void setAddressType(String addressType) {
		this.addressType = addressType;
	}

	/**
	 * @return the networkOwner
	 */
	public String getNetworkOwner() {
		return networkOwner;
	}

	/**
	 * @param networkOwner the networkOwner to set
	 */
	public void setNetworkOwner(String networkOwner) {
		this.networkOwner = networkOwner;
	}

	/**
	 * @return the geographicLocation
	 */
	public GeographicLocation getGeographicLocation() {
		return geographicLocation;
	}

	/**
	 * @param geographicLocation the geographicLocation to set
	 */
	public void setGeographicLocation(GeographicLocation geographicLocation) {
		this.geographicLocation = geographicLocation;
	}

	/**
	 * @return the locality
	 */
	public String getLocality() {
		return locality;
	}

	/**
	 * @param locality the locality to set
	 */
	public void setLocality(String locality) {
		this.locality = locality;
	}

	/**
	 * @return the streetNrLast
	 */
	public String getStreetNrLast() {
		return streetNrLast;
	}

	/**
	 * @param streetNrLast the streetNrLast to set
	 */
	public void setStreetNrLast(String streetNrLast) {
		this.streetNrLast = streetNrLast;
	}

	/**
	 * @return the streetNrSide
	 */
	public StreetNumberSideEnum getStreetNrSide() {
		return streetNrSide;
	}

	/**
	 * @param streetNrSide the streetNrSide to set
	 */
	public void setStreetNrSide(StreetNumberSideEnum streetNrSide) {
		this.streetNrSide = streetNrSide;
	}

	/**
	 * @return the systemOriginator
	 */
	public String getSystemOriginator() {
		return systemOriginator;
	}

	/**
	 * @param systemOriginator the systemOriginator to set
	 */
	public void setSystemOriginator(String systemOriginator) {
		this.systemOriginator = systemOriginator;
	}

	// Accessors for the last field in propOrder, so networkTopology is the final element written
	// for an address.
	public String getNetworkTopology() {
		return networkTopology;
	}

	public void setNetworkTopology(String networkTopology) {
		this.networkTopology = networkTopology;
	}
	
}
