/*
 * Maps rows of a native query that finds the service requests of type 'SO' for one PON and
 * returns, for each document number and NPA/NXX pair, the lowest and highest assigned line
 * numbers, each prefixed with that NPA and NXX. Only documentNumber acts as the JPA identity; the
 * inherited Long id is inert.
 */
package com.belrifen.oss.resourceinventory.tbs.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;

/**
 * The one positional parameter binds R.PON, and the column names below must match the query's
 * aliases. Because grouping also includes NPA and NXX, a document spanning several NPA/NXX pairs
 * yields several rows with the same documentNumber.
 */
@Table(name="ASSIGNED_TEL_NUM")
@Entity
@NamedNativeQueries(value = { 
				@NamedNativeQuery(name = "QueryAcessAssignedTelNum", 
				query = " SELECT \t\tR.DOCUMENT_NUMBER as documentNumber, "
						+ "      \t\tN.TEL_NBR_NPA || N.TEL_NBR_NXX || MIN (N.TEL_NBR_LINE_RANGE) as rangeInicial, "
						+ "       \t\tN.TEL_NBR_NPA || N.TEL_NBR_NXX || MAX (N.TEL_NBR_LINE_RANGE) as rangeFinal"
						+ " FROM " 
						+ "\t\tASAP.ASSIGNED_TEL_NUM N, "
						+ "       \t\tASAP.SERV_REQ R"
						+ " WHERE " 
						+ "\t\tR.DOCUMENT_NUMBER = N.DOCUMENT_NUMBER"
						+ " AND " 
						+ "\t\tR.PON = ?"
						+ " AND " 
						+ "\t\tR.TYPE_OF_SR = 'SO'"
						+ " GROUP BY "
						+ "\tR.DOCUMENT_NUMBER, "
						+ "       \t\tN.TEL_NBR_NPA, "
						+ "       \t\tN.TEL_NBR_NXX ", 
						resultClass = RetrieveAssignedTelNumEntity.class)})
public class RetrieveAssignedTelNumEntity extends EntityCommon<Long> implements
		Serializable {

	private static final long serialVersionUID = 1L;

	// Since rows can share a documentNumber, the persistence context may resolve them to a single
	// instance.
	@Id
	@Column(name = "documentNumber")
	private String documentNumber;
	
	@Column(name = "rangeInicial")
	private String rangeInicial;
	
	@Column(name = "rangeFinal")
	private String rangeFinal;
	
	

	public String getDocumentNumber() {
		return documentNumber;
	}
	
	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}
	
	public String getRangeInicial() {
		return rangeInicial;
	}
	
	public void setRangeInicial(String rangeInicial) {
		this.rangeInicial = rangeInicial;
	}
	
	public String getRangeFinal() {
		return rangeFinal;
	}
	
	public void setRangeFinal(String rangeFinal) {
		this.rangeFinal = rangeFinal;
	}
	

	// getId always returns null and setId ignores its argument, so the Long id inherited from
	// EntityCommon carries nothing.
	@Override
	public Long getId() {
		return null;
	}

	@Override
	public void setId(Long id) {
	}
}
