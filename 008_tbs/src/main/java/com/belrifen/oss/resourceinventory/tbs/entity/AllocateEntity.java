/*
 * Maps the allocation stored procedure onto a JPA entity. The named query "allocate" declares
 * twelve string IN parameters and three OUT parameters: a document number, a return code and a
 * message. Each field's column name equals one of those parameter names, so one class holds both
 * the values sent to the procedure and the values it returns. Parameters are bound by name, so the
 * query annotation, the @Column names and the procedure's own parameter names must stay identical.
 * The result field is kept out of the mapping and only rides along on the Java object.
 */
package com.belrifen.oss.resourceinventory.tbs.entity;

import com.belrifen.oss.resourceinventory.tbs.to.ResultTo;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;
import javax.persistence.Transient;

/**
 * The procedure is reached by the query name "allocate", for example through
 * EntityManager.createNamedStoredProcedureQuery. Each IN parameter is set and the OUT ones are
 * read after execution. Adding, renaming or retyping a parameter means changing this list and any
 * code that sets or reads parameters by these names.
 */
@Entity
@NamedStoredProcedureQuery(name="allocate", 
resultClasses = {AllocateEntity.class},
procedureName = "ASAP.TLF_SP_ALLOCATE",
parameters = {					
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "P_PON", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "P_RPON", type = String.class),					
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "P_ACCOUNT_NBR", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "P_CUSTOMER_LOCATION", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "P_REQUEST_TYPE", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "P_ACTIVITY_IND", type = String.class),					
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "P_NOTE_TEXT", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "P_DESIGNADOR_ACESSO", type = String.class),					
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "P_SWITCH", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "P_BIT_RATE_QUANTITY_U", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "P_BIT_RATE_QUANTITY_D", type = String.class),												
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "P_ACTIVITY_IND_ACESSO", type = String.class),					
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_DOCUMENT_NUMBER", type = Integer.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_COD_RETORNO", type = Integer.class),										
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_MSG_RETORNO", type = String.class)
})
public class AllocateEntity implements Serializable {
	
	// Fixed serialization version; changing it makes instances serialized under the old value fail
	// to deserialize with InvalidClassException.
	private static final long serialVersionUID = 1L;
	
	// No-argument constructor required by JPA, which creates instances reflectively and fills the
	// fields afterwards.
	public AllocateEntity() {		
	} 
	
	// Copies all sixteen arguments into fields one to one, including the unmapped result; nothing
	// is checked, so nulls are stored as given.
	public AllocateEntity(String purchaseOrderNumber, String rpon, String accountNumber, String customerLocation,
			String requestType, String activityInd, String noteText, String designadorAcesso, String switchName,
			String rateQuantityU, String rateQuantityD, String activityIndAcesso, Integer documentNumber,
			Integer returnCode, String message, ResultTo result) {
		this.purchaseOrderNumber = purchaseOrderNumber;
		this.rpon = rpon;
		this.accountNumber = accountNumber;
		this.customerLocation = customerLocation;
		this.requestType = requestType;
		this.activityInd = activityInd;
		this.noteText = noteText;
		this.designadorAcesso = designadorAcesso;
		this.switchName = switchName;
		this.rateQuantityU = rateQuantityU;
		this.rateQuantityD = rateQuantityD;
		this.activityIndAcesso = activityIndAcesso;
		this.documentNumber = documentNumber;
		this.returnCode = returnCode;
		this.message = message;
		this.result = result;
	}
	
	// @Basic marks a plain value mapping; the column names on this and the following fields are
	// procedure parameter names.
	@Basic
	@Column(name = "P_PON")
	private String purchaseOrderNumber;
	
	@Basic
	@Column(name = "P_RPON")
	private String rpon;
			
	@Basic
	@Column(name = "P_ACCOUNT_NBR")
	private String accountNumber;
	
	@Basic
	@Column(name = "P_CUSTOMER_LOCATION")
	private String customerLocation;
		
	@Basic
	@Column(name = "P_REQUEST_TYPE")
	private String requestType;
	
	@Basic
	@Column(name = "P_ACTIVITY_IND")
	private String activityInd;
	
	@Basic
	@Column(name = "P_NOTE_TEXT")
	private String noteText;
	
	@Basic
	@Column(name = "P_DESIGNADOR_ACESSO")
	private String designadorAcesso;
	
	@Basic
	@Column(name = "P_SWITCH")
	private String switchName;
	
	// Both rate quantities are declared as String in the query too, so they reach the procedure as
	// text and are neither parsed nor range-checked here.
	@Basic
	@Column(name = "P_BIT_RATE_QUANTITY_U")
	private String rateQuantityU;
	
	@Basic
	@Column(name = "P_BIT_RATE_QUANTITY_D")
	private String rateQuantityD;
	
	@Basic
	@Column(name = "P_ACTIVITY_IND_ACESSO")
	private String activityIndAcesso;
	
	// Boxed Integer, so the field can hold null when no document number has been set, which an int
	// could not.
	@Basic
	@Column(name = "P_DOCUMENT_NUMBER")
	private Integer documentNumber;
	
	// JPA requires an identifier, and the return code is the field marked as one. Entities with
	// equal identifiers are treated as the same instance within one persistence context.
	@Id
	@Basic
	@Column(name = "P_COD_RETORNO")
	private Integer returnCode;
	
	// Holds the text from P_MSG_RETORNO; DeallocateEntity maps the same parameter to a field named
	// returnMsg.
	@Basic
	@Column(name = "P_MSG_RETORNO")
	private String message;
	
	// @Transient keeps this field out of the parameter mapping, so it is never read from or
	// written to the procedure.
	@Transient
	private ResultTo result;

	public String getPurchaseOrderNumber() {
		return purchaseOrderNumber;
	}

	public void setPurchaseOrderNumber(String purchaseOrderNumber) {
		this.purchaseOrderNumber = purchaseOrderNumber;
	}

	public String getRpon() {
		return rpon;
	}

	public void setRpon(String rpon) {
		this.rpon = rpon;
	}	

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getCustomerLocation() {
		return customerLocation;
	}

	public void setCustomerLocation(String customerLocation) {
		this.customerLocation = customerLocation;
	}

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public String getActivityInd() {
		return activityInd;
	}

	public void setActivityInd(String activityInd) {
		this.activityInd = activityInd;
	}

	public String getNoteText() {
		return noteText;
	}

	public void setNoteText(String noteText) {
		this.noteText = noteText;
	}

	public String getDesignadorAcesso() {
		return designadorAcesso;
	}

	public void setDesignadorAcesso(String designadorAcesso) {
		this.designadorAcesso = designadorAcesso;
	}

	public String getSwitchName() {
		return switchName;
	}

	public void setSwitchName(String switchName) {
		this.switchName = switchName;
	}

	public String getRateQuantityU() {
		return rateQuantityU;
	}

	public void setRateQuantityU(String rateQuantityU) {
		this.rateQuantityU = rateQuantityU;
	}

	public String getRateQuantityD() {
		return rateQuantityD;
	}

	public void setRateQuantityD(String rateQuantityD) {
		this.rateQuantityD = rateQuantityD;
	}

	public String getActivityIndAcesso() {
		return activityIndAcesso;
	}

	public void setActivityIndAcesso(String activityIndAcesso) {
		this.activityIndAcesso = activityIndAcesso;
	}

	public Integer getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumber(Integer documentNumber) {
		this.documentNumber = documentNumber;
	}

	// Returns the value stored from P_COD_RETORNO or by setReturnCode; this class does not
	// interpret any code value.
	public Integer getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(Integer returnCode) {
		this.returnCode = returnCode;
	}	

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	// Returns whatever the constructor or setResult stored; the procedure call never fills it.
	public ResultTo getResult() {
		return result;
	}

	public void setResult(ResultTo result) {
		this.result = result;
	}

	// Static accessor for the version constant; because it is static, JavaBeans introspection does
	// not treat it as a property.
	public static long getSerialversionuid() {
		return serialVersionUID;
	}	
	
}
