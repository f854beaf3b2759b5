package com.belrifen.oss.resourceinventory.tbs.entity;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQueries;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;

/**
 * Entity for the cursor cur1 of procedure TLF_SP_SIGITM_GET_ELEMENTO, which takes p_state_code and
 * p_site as inputs. Unlike the network-info procedure, this one also declares p_cod_retorno and
 * p_msg_retorno as OUT parameters.
 */
@Entity
@NamedStoredProcedureQueries(value = {
		@NamedStoredProcedureQuery(name = "retrievalEquipment", procedureName = "TLF_SP_SIGITM_GET_ELEMENTO", resultClasses = RetrievalEquipmentEntity.class, parameters = {
				@StoredProcedureParameter(name = "p_state_code", mode = ParameterMode.IN, type = String.class),
				@StoredProcedureParameter(name = "p_site", mode = ParameterMode.IN, type = String.class),
				@StoredProcedureParameter(name = "cur1", mode = ParameterMode.REF_CURSOR, type = void.class),
				@StoredProcedureParameter(name = "p_cod_retorno", mode = ParameterMode.OUT, type = Float.class),
				@StoredProcedureParameter(name = "p_msg_retorno", mode = ParameterMode.OUT, type = String.class) })
})
public class RetrievalEquipmentEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	// Use this constant to look up the named stored procedure query. It must equal the name
	// attribute above.
	public static final String RETRIEVAL_EQUIPMENT = "retrievalEquipment";

	@Basic
	@Column(name = "HOSTNAME")
	private String hostname;

	@Basic
	@Column(name = "NASIP")
	private String nasip;

	@Basic
	@Column(name = "ORIGEM")
	private String origem;

	@Basic
	@Column(name = "EQUIPMENT_ACRONYM")
	private String acronymEquip;

	@Basic
	@Column(name = "VENDOR_NAME")
	private String vendorName;

	@Basic
	@Column(name = "EQUIPMENT_NAME")
	private String nameEquip;

	@Basic
	@Column(name = "EQUIPSPEC_TYPE")
	private String typeEquip;

	@Basic
	@Column(name = "NOTES")
	private String notes;

	// EQUIPMENT_ID is the identity. Rows with equal IDs resolve to one instance per persistence
	// context.
	@Id // EQUIPMENT_ID
	@Basic
	@Column(name = "EQUIPMENT_ID")
	private String idEquip;

	// Mapped to a column named like the OUT parameter. The OUT value itself is read from the
	// query, not from the cursor, so this field is set only if the cursor also has a p_cod_retorno
	// column. Its type is Float to match the declared parameter type.
	@Basic
	@Column(name = "p_cod_retorno")
	private Float codRetorno;

	// The same applies to the message: the OUT parameter p_msg_retorno fills this field only
	// through a cursor column of that name.
	@Basic
	@Column(name = "p_msg_retorno")
	private String msgRetorno;

	/**
	 * @return the hostname
	 */
	public String getHostname() {
		return hostname;
	}

	/**
	 * @param hostname
	 *            the hostname to set
	 */
	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	/**
	 * @return the nasip
	 */
	public String getNasip() {
		return nasip;
	}

	/**
	 * @param nasip
	 *            the nasip to set
	 */
	public void setNasip(String nasip) {
		this.nasip = nasip;
	}

	/**
	 * @return the acronymEquip
	 */
	public String getAcronymEquip() {
		return acronymEquip;
	}

	/**
	 * @param acronymEquip
	 *            the acronymEquip to set
	 */
	public void setAcronymEquip(String acronymEquip) {
		this.acronymEquip = acronymEquip;
	}

	/**
	 * @return the vendorName
	 */
	public String getVendorName() {
		return vendorName;
	}

	/**
	 * @param vendorName
	 *            the vendorName to set
	 */
	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}

	/**
	 * @return the nameEquip
	 */
	public String getNameEquip() {
		return nameEquip;
	}

	/**
	 * @param nameEquip
	 *            the nameEquip to set
	 */
	public void setNameEquip(String nameEquip) {
		this.nameEquip = nameEquip;
	}

	/**
	 * @return the typeEquip
	 */
	public String getTypeEquip() {
		return typeEquip;
	}

	/**
	 * @param typeEquip
	 *            the typeEquip to set
	 */
	public void setTypeEquip(String typeEquip) {
		this.typeEquip = typeEquip;
	}

	/**
	 * @return the notes
	 */
	public String getNotes() {
		return notes;
	}

	/**
	 * @param notes
	 *            the notes to set
	 */
	public void setNotes(String notes) {
		this.notes = notes;
	}

	/**
	 * @return the idEquip
	 */
	public String getIdEquip() {
		return idEquip;
	}

	/**
	 * @param idEquip
	 *            the idEquip to set
	 */
	public void setIdEquip(String idEquip) {
		this.idEquip = idEquip;
	}

	/**
	 * @return the origem
	 */
	public String getOrigem() {
		return origem;
	}

	/**
	 * @param origem
	 *            the origem to set
	 */
	public void setOrigem(String origem) {
		this.origem = origem;
	}

	/**
	 * @return the codRetorno
	 */
	public Float getCodRetorno() {
		return codRetorno;
	}

	/**
	 * @param codRetorno
	 *            the codRetorno to set
	 */
	public void setCodRetorno(Float codRetorno) {
		this.codRetorno = codRetorno;
	}

	/**
	 * @return the msgRetorno
	 */
	public String getMsgRetorno() {
		return msgRetorno;
	}

	/**
	 * @param msgRetorno
	 *            the msgRetorno to set
	 */
	public void setMsgRetorno(String msgRetorno) {
		this.msgRetorno = msgRetorno;
	}
}
