/*
 * Maps the OUT parameters of two named stored-procedure calls onto one serializable JPA entity.
 * Both declarations take P_DOCUMENT_NUMBER as input; retrieveNetworkSyncInfo also takes
 * P_CIRCUIT_ACTIVITY_IND, while retrieveCrossConnectionInfo returns it instead. Each field's
 * @Column name equals a procedure parameter name, so one class serves both calls, and the fields a
 * given procedure does not declare get no value from it. Instances can also be built through the
 * all-arguments constructor or the setters, which are the only ways typeOfResource gets a value.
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
import javax.persistence.Transient;

/**
 * Each parameter is declared by name, mode and Java type, and an OUT value is read back under the
 * name given here, so the name in the declaration and the name used to read it must match.
 * retrieveCrossConnectionInfo binds only the document number and declares eleven OUT parameters,
 * among them P_TRIBUTARIO and P_CIRCUIT_ACTIVITY_IND.
 */
@NamedStoredProcedureQueries({ 
	// retrieveNetworkSyncInfo binds two IN values, the document number as Integer and the circuit
	// activity indicator as String, and declares sixteen OUT parameters. P_RIN, P_NAME_DSLAM,
	// P_SVLAN, P_CVLAN, P_DOWNSTREAM, P_UPSTREAM and P_MODELO_PLACA appear only in this
	// declaration.
	@NamedStoredProcedureQuery(name = "retrieveNetworkSyncInfo", resultClasses = RetrieveEntity.class, procedureName = "ASAP.GVT_SP_GET_INFO_CFGSIN",
		parameters = { @StoredProcedureParameter(mode = ParameterMode.IN, name = "P_DOCUMENT_NUMBER", type = Integer.class),
					   @StoredProcedureParameter(mode = ParameterMode.IN, name = "P_CIRCUIT_ACTIVITY_IND", type = String.class),
					   @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_IP_ADDRESS", type = String.class),
					   @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_INSTANCIA", type = String.class),
					   @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_SLOT", type = String.class),
					   @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_PORTA_FISICA", type = String.class),
					   @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_V5ID", type = String.class),
					   @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_RIN", type = String.class),
					   @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_NAME_DSLAM", type = String.class),
					   @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_VENDOR_NAME", type = String.class),
					   @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_PORTA_LOGICA", type = Integer.class),
					   @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_SVLAN", type = String.class),
					   @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_CVLAN", type = String.class),
					   @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_DOWNSTREAM", type = String.class),
					   @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_UPSTREAM", type = String.class),
					   @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_MODELO_PLACA", type = String.class),
					   @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_ERRO", type = Integer.class),
					   @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_MSG", type = String.class), }),
   @NamedStoredProcedureQuery(name = "retrieveCrossConnectionInfo", resultClasses = RetrieveEntity.class, procedureName = "ASAP.GVT_SP_GET_INFO_CROSS_PARAMS",
   	parameters = { @StoredProcedureParameter(mode = ParameterMode.IN, name = "P_DOCUMENT_NUMBER", type = Integer.class),
   				   @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_IP_ADDRESS", type = String.class),
				   @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_INSTANCIA", type = String.class),
				   @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_SLOT", type = String.class),
				   @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_PORTA_FISICA", type = String.class),
				   @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_V5ID", type = String.class),
				   @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_TRIBUTARIO", type = String.class),
				   @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_VENDOR_NAME", type = String.class),
				   @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_PORTA_LOGICA", type = Integer.class),
				   @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_CIRCUIT_ACTIVITY_IND", type = String.class),
				   @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_ERRO", type = Integer.class),
				   @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_MSG", type = String.class), }), })
@Entity
public class RetrieveEntity implements Serializable {
	
	// A fixed value keeps the serialized form readable after recompiling; getSerialversionuid
	// exposes it.
	private static final long serialVersionUID = 1L;
	
	// P_DOCUMENT_NUMBER is an IN parameter in both declarations and never an OUT one, so no OUT
	// value of either procedure fills this field.
	@Basic
	@Column(name="P_DOCUMENT_NUMBER")
	private Integer documentNumber;
	
	@Basic
	@Column(name="P_IP_ADDRESS")
	private String  ipAddress;
	
	@Basic
	@Column(name="P_INSTANCIA")
	private String  instancia;
	
	@Basic
	@Column(name="P_SLOT")
	private String  slot;
	
	@Basic
	@Column(name="P_PORTA_FISICA")
	private String  portaFisica;
	
	@Basic
	@Column(name="P_V5ID")
	private String  v5id;
	
	// P_RIN is declared only by retrieveNetworkSyncInfo, as are P_NAME_DSLAM and the SVLAN through
	// MODELO_PLACA fields below, so retrieveCrossConnectionInfo supplies none of them.
	@Basic
	@Column(name="P_RIN")
	private String  rin;
	
	@Basic
	@Column(name="P_NAME_DSLAM")
	private String  nameDslam;
	
	// P_TRIBUTARIO is declared only by retrieveCrossConnectionInfo, so retrieveNetworkSyncInfo
	// never supplies it.
	@Basic
	@Column(name="P_TRIBUTARIO")
	private String  tributario;
	
	@Basic
	@Column(name="P_VENDOR_NAME")
	private String  vendorName;
	
	// Integer, matching the Integer type both declarations give P_PORTA_LOGICA; every other OUT
	// value except P_ERRO is a String.
	@Basic
	@Column(name="P_PORTA_LOGICA")
	private Integer portaLogica;
	
	@Basic
	@Column(name="P_SVLAN")
	private String svlan;
	
	@Basic
	@Column(name="P_CVLAN")
	private String cvlan;
	
	@Basic
	@Column(name="P_DOWNSTREAM")
	private String downstream;
	
	@Basic
	@Column(name="P_UPSTREAM")
	private String upstream;
	
	@Basic
	@Column(name="P_MODELO_PLACA")
	private String modeloPlaca;
	
	// This is an input to retrieveNetworkSyncInfo but an output of retrieveCrossConnectionInfo, so
	// which way the value flows depends on the call.
	@Basic
	@Column(name="P_CIRCUIT_ACTIVITY_IND")
	private String circuitActivityInd;
	
	// JPA requires an identifier, and this class marks P_ERRO as it. The persistence context
	// therefore keys instances on this value, and two results carrying the same value resolve to
	// one managed instance there.
	@Id
	@Basic
	@Column(name="P_ERRO")
	private Integer erro;
	
	@Basic
	@Column(name="P_MSG")
	private String  msg;
	
	// @Transient keeps this field out of the mapping. It gets a value only from the constructor or
	// the setter, and neither stored-procedure call fills it.
	@Transient
	private String  typeOfResource;
	
	// JPA instantiates the entity through this public no-argument constructor, so it has to
	// remain.
	public RetrieveEntity() {
	}

	// Assigns every field, including the transient typeOfResource, with no checks, so null is
	// accepted for any argument. Argument order follows the field order, so callers must pass
	// values positionally in that sequence.
	public RetrieveEntity(Integer documentNumber, String ipAddress, String instancia, String slot, String portaFisica,
			String v5id, String rin, String nameDslam, String tributario, String vendorName, Integer portaLogica,
			String svlan, String cvlan, String downstream, String upstream, String modeloPlaca,
			String circuitActivityInd, Integer erro, String msg, String typeOfResource) {
		super();
		this.documentNumber = documentNumber;
		this.ipAddress = ipAddress;
		this.instancia = instancia;
		this.slot = slot;
		this.portaFisica = portaFisica;
		this.v5id = v5id;
		this.rin = rin;
		this.nameDslam = nameDslam;
		this.tributario = tributario;
		this.vendorName = vendorName;
		this.portaLogica = portaLogica;
		this.svlan = svlan;
		this.cvlan = cvlan;
		this.downstream = downstream;
		this.upstream = upstream;
		this.modeloPlaca = modeloPlaca;
		this.circuitActivityInd = circuitActivityInd;
		this.erro = erro;
		this.msg = msg;
		this.typeOfResource = typeOfResource;
	}

	public Integer getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumber(Integer documentNumber) {
		this.documentNumber = documentNumber;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getInstancia() {
		return instancia;
	}

	public void setInstancia(String instancia) {
		this.instancia = instancia;
	}

	public String getSlot() {
		return slot;
	}

	public void setSlot(String slot) {
		this.slot = slot;
	}

	public String getPortaFisica() {
		return portaFisica;
	}

	public void setPortaFisica(String portaFisica) {
		this.portaFisica = portaFisica;
	}

	public String getV5id() {
		return v5id;
	}

	public void setV5id(String v5id) {
		this.v5id = v5id;
	}

	public String getTributario() {
		return tributario;
	}

	public void setTributario(String tributario) {
		this.tributario = tributario;
	}

	public String getVendorName() {
		return vendorName;
	}

	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}

	public Integer getPortaLogica() {
		return portaLogica;
	}

	public void setPortaLogica(Integer portaLogica) {
		this.portaLogica = portaLogica;
	}

	public String getCircuitActivityInd() {
		return circuitActivityInd;
	}

	public void setCircuitActivityInd(String circuitActivityInd) {
		this.circuitActivityInd = circuitActivityInd;
	}

	public Integer getErro() {
		return erro;
	}

	public void setErro(Integer erro) {
		this.erro = erro;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getTypeOfResource() {
		return typeOfResource;
	}

	public void setTypeOfResource(String typeOfResource) {
		this.typeOfResource = typeOfResource;
	}

	public String getRin() {
		return rin;
	}

	public void setRin(String rin) {
		this.rin = rin;
	}

	public String getNameDslam() {
		return nameDslam;
	}

	public void setNameDslam(String nameDslam) {
		this.nameDslam = nameDslam;
	}

	public String getSvlan() {
		return svlan;
	}

	public void setSvlan(String svlan) {
		this.svlan = svlan;
	}

	public String getCvlan() {
		return cvlan;
	}

	public void setCvlan(String cvlan) {
		this.cvlan = cvlan;
	}

	public String getDownstream() {
		return downstream;
	}

	public void setDownstream(String downstream) {
		this.downstream = downstream;
	}

	public String getUpstream() {
		return upstream;
	}

	public void setUpstream(String upstream) {
		this.upstream = upstream;
	}

	public String getModeloPlaca() {
		return modeloPlaca;
	}

	public void setModeloPlaca(String modeloPlaca) {
		this.modeloPlaca = modeloPlaca;
	}

	// Static accessor for the serialization constant; it belongs to the class, not to an instance.
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	// Appends only non-null fields, each followed by a comma and space except typeOfResource,
	// which is last. With documentNumber 5, erro 0 and everything else null, the result is
	// RetrieveEntity [documentNumber=5, erro=0, ]. A typeOfResource of X would instead end it with
	// erro=0, typeOfResource=X].
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RetrieveEntity [");
		if (documentNumber != null)
			builder.append("documentNumber=").append(documentNumber).append(", ");
		if (ipAddress != null)
			builder.append("ipAddress=").append(ipAddress).append(", ");
		if (instancia != null)
			builder.append("instancia=").append(instancia).append(", ");
		if (slot != null)
			builder.append("slot=").append(slot).append(", ");
		if (portaFisica != null)
			builder.append("portaFisica=").append(portaFisica).append(", ");
		if (v5id != null)
			builder.append("v5id=").append(v5id).append(", ");
		if (rin != null)
			builder.append("rin=").append(rin).append(", ");
		if (nameDslam != null)
			builder.append("nameDslam=").append(nameDslam).append(", ");
		if (tributario != null)
			builder.append("tributario=").append(tributario).append(", ");
		if (vendorName != null)
			builder.append("vendorName=").append(vendorName).append(", ");
		if (portaLogica != null)
			builder.append("portaLogica=").append(portaLogica).append(", ");
		if (svlan != null)
			builder.append("svlan=").append(svlan).append(", ");
		if (cvlan != null)
			builder.append("cvlan=").append(cvlan).append(", ");
		if (downstream != null)
			builder.append("downstream=").append(downstream).append(", ");
		if (upstream != null)
			builder.append("upstream=").append(upstream).append(", ");
		if (modeloPlaca != null)
			builder.append("modeloPlaca=").append(modeloPlaca).append(", ");
		if (circuitActivityInd != null)
			builder.append("circuitActivityInd=").append(circuitActivityInd).append(", ");
		if (erro != null)
			builder.append("erro=").append(erro).append(", ");
		if (msg != null)
			builder.append("msg=").append(msg).append(", ");
		if (typeOfResource != null)
			builder.append("typeOfResource=").append(typeOfResource);
		builder.append("]");
		return builder.toString();
	}
}
