/*
 * Callers run this through the named query "retrievalEquipmentDetailTree", binding p_hostname and
 * p_fusion. The rows of cur1 come back as instances of this class, and the return code (as Float)
 * and return message are read from the OUT parameters rather than from the rows. Every column is
 * mapped as a String by its cursor column name, not by position. A persistence context keeps one
 * instance per id, so two cursor rows with the same child id would resolve to the same object.
 */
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
 * Entity for the cursor cur1 of procedure TLF_SP_SIGITM_GET_FILHO: the tree of equipment under the
 * element named by p_hostname, one row per child (SLOT, SUB, PORT) with the id of its parent.
 */
@Entity
@NamedStoredProcedureQueries(value = {
		@NamedStoredProcedureQuery(name = "retrievalEquipmentDetailTree", procedureName = "TLF_SP_SIGITM_GET_FILHO", resultClasses = RetrievalEquipmentDetailTreeEntity.class, parameters = {
				@StoredProcedureParameter(name = "p_hostname", mode = ParameterMode.IN, type = String.class),
				@StoredProcedureParameter(name = "p_fusion", mode = ParameterMode.IN, type = String.class),
				@StoredProcedureParameter(name = "cur1", mode = ParameterMode.REF_CURSOR, type = void.class),
				@StoredProcedureParameter(name = "p_cod_retorno", mode = ParameterMode.OUT, type = Float.class),
				@StoredProcedureParameter(name = "p_msg_retorno", mode = ParameterMode.OUT, type = String.class) })
})
public class RetrievalEquipmentDetailTreeEntity implements Serializable {

	// Fixed so that serialized forms stay compatible as long as the fields do not change.
	private static final long serialVersionUID = 1L;

	@Basic
	@Column(name = "EQUIPMENT_ACRONYM")
	private String equipAcronym;

	// Several rows can share one parent id. Rebuilding the tree means grouping rows on this value
	// and matching it against other rows' child ids.
	@Basic
	@Column(name = "EQUIPMENT_ID_PAI")
	private String equipIdParent;

	// The child id is the identity: it is unique per row, the parent id is shared by siblings.
	@Id
	@Basic
	@Column(name = "EQUIPMENT_ID_FILHO")
	private String equipIdChild;

	// Held as text, so ordering by position has to parse it first: compared as strings, "10" sorts
	// before "9".
	@Basic
	@Column(name = "MOUNTING_POSITION_NUMBER")
	private String mountPosNumber;

	@Basic
	@Column(name = "EQUIPMENT_NAME")
	private String equipName;

	public String getEquipAcronym() {
		return equipAcronym;
	}

	public void setEquipAcronym(String equipAcronym) {
		this.equipAcronym = equipAcronym;
	}

	public String getEquipIdParent() {
		return equipIdParent;
	}

	public void setEquipIdParent(String equipIdParent) {
		this.equipIdParent = equipIdParent;
	}

	public String getEquipIdChild() {
		return equipIdChild;
	}

	public void setEquipIdChild(String equipIdChild) {
		this.equipIdChild = equipIdChild;
	}

	public String getMountPosNumber() {
		return mountPosNumber;
	}

	public void setMountPosNumber(String mountPosNumber) {
		this.mountPosNumber = mountPosNumber;
	}

	public String getEquipName() {
		return equipName;
	}

	public void setEquipName(String equipName) {
		this.equipName = equipName;
	}
}
