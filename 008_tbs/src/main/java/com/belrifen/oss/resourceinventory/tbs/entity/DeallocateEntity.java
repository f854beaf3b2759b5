/*
 * Maps the deallocation stored procedure onto a JPA entity. The named query "deallocate" sends two
 * string IN parameters and receives a return code and a message through two OUT parameters. Each
 * field's column name equals one of those parameter names, which are bound by name and must stay
 * identical to the procedure's. The result field sits outside the mapping.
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

@Entity
@NamedStoredProcedureQuery(name="deallocate", 
resultClasses = {DeallocateEntity.class},
procedureName = "ASAP.TLF_SP_DEALLOCATE",
parameters = {
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "P_PON", type = String.class),					
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "P_DESIGNADOR_ACESSO", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_COD_RETORNO", type = Integer.class),					
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_MSG_RETORNO", type = String.class)
})
public class DeallocateEntity implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	public DeallocateEntity() {		
	}
	
	// Sets the two inputs and the two outputs; result stays null until setResult runs.
	public DeallocateEntity(String purchaseOrderNumber, String designadorAcesso, Integer returnCode, String returnMsg) {
		this.purchaseOrderNumber = purchaseOrderNumber;
		this.designadorAcesso = designadorAcesso;
		this.returnCode = returnCode;
		this.returnMsg = returnMsg;
	}
	
	@Basic
	@Column(name = "P_PON")
	private String purchaseOrderNumber;
	
	@Basic
	@Column(name = "P_DESIGNADOR_ACESSO")
	private String designadorAcesso;
	
	// The return code is the identifier JPA requires, so results with equal codes are the same
	// entity within one persistence context.
	@Id
	@Basic
	@Column(name = "P_COD_RETORNO")
	private Integer returnCode;
	
	@Basic
	@Column(name = "P_MSG_RETORNO")
	private String returnMsg;
	
	// Not mapped to any procedure parameter, so only a call to setResult fills it.
	@Transient
	private ResultTo result;

	public String getPurchaseOrderNumber() {
		return purchaseOrderNumber;
	}
	public void setPurchaseOrderNumber(String purchaseOrderNumber) {
		this.purchaseOrderNumber = purchaseOrderNumber;
	}
	public String getDesignadorAcesso() {
		return designadorAcesso;
	}
	public void setDesignadorAcesso(String designadorAcesso) {
		this.designadorAcesso = designadorAcesso;
	}
	public Integer getReturnCode() {
		return returnCode;
	}
	public void setReturnCode(Integer returnCode) {
		this.returnCode = returnCode;
	}	
	public String getReturnMsg() {
		return returnMsg;
	}
	public void setReturnMsg(String returnMsg) {
		this.returnMsg = returnMsg;
	}
	public ResultTo getResult() {
		return result;
	}
	public void setResult(ResultTo result) {
		this.result = result;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
