/*
 * Maps the CLLI_CODE column of the NETWORK_LOCATION table and declares three native SQL lookups.
 * Each lookup returns the distinct CLLI codes of locations whose type is End Office - Electronic
 * Digital. QueryNetworkLocation reaches them from a service request through its circuits. The two
 * pilot queries take one document number and go through assigned telephone numbers matched on NPA,
 * NXX and lower line range; they differ only in that QueryNetworkLocationByPilot also requires
 * IDENTITY_CD = 'MPTN'. Each result row becomes an instance identified by its code.
 */
package com.belrifen.oss.resourceinventory.tbs.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;

@Table(name="NETWORK_LOCATION")
@Entity
@NamedNativeQueries({
	// Takes four positional parameters in the order PON, document number, PON, document number,
	// because each half of the UNION ALL repeats both filters. The first half joins
	// NETWORK_LOCATION on C.LOCATION_ID and the second on C.LOCATION_ID_2, and both exclude
	// circuits of TYPE 'S'. The outer DISTINCT removes codes found by both halves. Each string
	// fragment starts with whitespace or ends with a space, which keeps the concatenated SQL
	// tokens apart.
	@NamedNativeQuery(name="QueryNetworkLocation", query=
		"SELECT DISTINCT Q1.CLLI_CODE "+
		"FROM    (SELECT DISTINCT (B.CLLI_CODE) AS CLLI_CODE"+
		"       FROM ASAP.SERVICE_REQUEST_CIRCUIT S,"+
		"           ASAP.SERV_REQ                SR,"+
		"           ASAP.CIRCUIT                 C,"+
		"           ASAP.NETWORK_LOCATION        B"+
		"       WHERE C.CIRCUIT_DESIGN_ID = S.CIRCUIT_DESIGN_ID"+
		"           AND C.TYPE <> 'S'"+
		"           AND B.LOCATION_ID = C.LOCATION_ID"+
		"           AND B.LOCATION_TYPE = 'End Office - Electronic Digital'"+
		"           AND SR.PON = ?"+
		"           AND SR.DOCUMENT_NUMBER = S.DOCUMENT_NUMBER"+
		"           AND S.DOCUMENT_NUMBER = ?"+
		"           UNION ALL"+
		"               SELECT DISTINCT (B.CLLI_CODE) AS CLLI_CODE"+
		"                   FROM ASAP.SERVICE_REQUEST_CIRCUIT S,"+
		"                       ASAP.SERV_REQ                SR,"+
		"                       ASAP.CIRCUIT                 C,"+
		"                       ASAP.NETWORK_LOCATION        B"+
		"                   WHERE C.CIRCUIT_DESIGN_ID = S.CIRCUIT_DESIGN_ID"+
		"                   AND C.TYPE <> 'S'"+
		"                   AND B.LOCATION_ID = C.LOCATION_ID_2"+
		"                   AND B.LOCATION_TYPE = 'End Office - Electronic Digital'"+
		"                   AND SR.PON = ?"+
		"                   AND SR.DOCUMENT_NUMBER = S.DOCUMENT_NUMBER"+
		"                   AND S.DOCUMENT_NUMBER = ?"+
		"   ) Q1", resultClass=RetrieveNetworkLocationEntity.class),
		@NamedNativeQuery(name="QueryNetworkLocationByPilot", query=
		"SELECT DISTINCT C.CLLI_CODE"+
		"       FROM ASAP.ASSIGNED_TEL_NUM A,"+
		"           ASAP.NPA_NXX_LOCATION B,"+
		"           ASAP.NETWORK_LOCATION C"+
		"       WHERE A.DOCUMENT_NUMBER = ?"+
		"           AND A.IDENTITY_CD = 'MPTN'"+
		"           AND B.NPA = A.TEL_NBR_NPA"+
		"           AND B.NXX = A.TEL_NBR_NXX"+
		"           AND B.LINE_RANGE_LOWER = A.TEL_NBR_LINE_RANGE"+
		"           AND C.LOCATION_TYPE = 'End Office - Electronic Digital'"+
		"           AND C.LOCATION_ID = B.LOCATION_ID", resultClass=RetrieveNetworkLocationEntity.class),
		@NamedNativeQuery(name="QueryNetworkLocationByPilotOrderNumber", query=
		"SELECT DISTINCT C.CLLI_CODE"+
		"      FROM ASAP.ASSIGNED_TEL_NUM A,"+
		"           ASAP.NPA_NXX_LOCATION B,"+
		"           ASAP.NETWORK_LOCATION C"+
		"       WHERE A.DOCUMENT_NUMBER = ?"+
		"           AND B.NPA = A.TEL_NBR_NPA"+
		"           AND B.NXX = A.TEL_NBR_NXX"+
		"           AND B.LINE_RANGE_LOWER = A.TEL_NBR_LINE_RANGE"+
		"           AND C.LOCATION_TYPE = 'End Office - Electronic Digital'"+
		"           AND C.LOCATION_ID = B.LOCATION_ID", resultClass=RetrieveNetworkLocationEntity.class)
	})
public class RetrieveNetworkLocationEntity extends EntityCommon<Long> implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// CLLI_CODE serves as the @Id, and the DISTINCT in all three queries keeps it unique within
	// one result.
	@Id
	@Column(name="CLLI_CODE")
	private String CLLICode;
	
	// JPA instantiates the entity through this public no-argument constructor.
	public RetrieveNetworkLocationEntity() {
		super();
	}

	public String getCLLICode() {
		return CLLICode;
	}

	public void setCLLICode(String cLLICode) {
		CLLICode = cLLICode;
	}

	// The Long identifier from EntityCommon is not used: getId always returns null and setId
	// discards its argument, so identity rests on CLLICode.
	@Override
	public Long getId() {
		return null;
	}

	@Override
	public void setId(Long id) {}
}
