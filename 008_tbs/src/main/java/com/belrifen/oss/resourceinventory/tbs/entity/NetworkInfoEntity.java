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
 * Entity mapped to the rows of the cursor CUR1 that the stored procedure
 * ASAP.TLF_SP_RETRIEVE_FACILITY returns. The named query "retrieveNetworkInfo" takes two IN
 * parameters, P_DESIGNATOR and P_CIRCUIT_ACTIVITY_IND, and the persistence provider maps each
 * cursor row onto this class by column name.
 */
@Entity
@NamedStoredProcedureQueries(value = {

		@NamedStoredProcedureQuery(name = "retrieveNetworkInfo", resultClasses = NetworkInfoEntity.class, procedureName = "ASAP.TLF_SP_RETRIEVE_FACILITY", parameters = {

				@StoredProcedureParameter(name = "P_DESIGNATOR", mode = ParameterMode.IN, type = String.class),
				@StoredProcedureParameter(name = "P_CIRCUIT_ACTIVITY_IND", mode = ParameterMode.IN, type = String.class),
				@StoredProcedureParameter(name = "CUR1", mode = ParameterMode.REF_CURSOR, type = void.class) })

})

public class NetworkInfoEntity implements Serializable {

	// Kept at 1L so that serialized instances stay compatible as long as the field set is
	// unchanged.
	private static final long serialVersionUID = 1L;

	// Parameters fields
	@Basic
	@Column(name = "P_DESIGNATOR")
	private String designator;
	// The two parameter fields carry the IN values' column names. They are filled from the cursor
	// only if the procedure also returns columns with those names.
	@Basic
	@Column(name = "P_CIRCUIT_ACTIVITY_IND")
	private String circuitActivityInd;

	// Procedure return fields
	@Basic
	@Column(name = "V_INSTANCIA")
	private String instancia;
	// The fields below are read from the cursor row. Each @Column name must match the procedure's
	// result column exactly, or the field stays null.
	@Basic
	@Column(name = "V_V5ID")
	private String v5id;
	@Basic
	@Column(name = "V_IP_ADDRESS")
	private String ipAddress;
	@Basic
	@Column(name = "V_SLOT")
	private String slot;
	@Basic
	@Column(name = "V_PORTA_FISICA")
	private String portaFisica;
	@Basic
	@Column(name = "V_PORTA_LOGICA")
	private String portaLogica;
	@Basic
	@Column(name = "V_NAME_DSLAM")
	private String nameDslam;
	@Basic
	@Column(name = "V_MODEL_DSLAM")
	private String modelDslam;
	@Basic
	@Column(name = "V_VENDOR_NAME")
	private String vendorName;
	@Basic
	@Column(name = "V_SVLAN")
	private String svlan;
	@Basic
	@Column(name = "V_CVLAN")
	private String cvlan;
	@Basic
	@Column(name = "V_CVLAN_CALCULADO")
	private String cvlanCalculado;
	@Basic
	@Column(name = "V_DOWNSTREAM")
	private String downstream;
	@Basic
	@Column(name = "V_UPSTREAM")
	private String upstream;
	@Basic
	@Column(name = "V_MODELO_PLACA")
	private String modeloPlaca;
	@Basic
	@Column(name = "V_EXTERNAL_NETWORK_OWNER")
	private String externalNetworkOwner;
	@Basic
	@Column(name = "V_NAME_BRAS")
	private String nameBRAS;
	@Basic
	@Column(name = "V_VENDOR_BRAS")
	private String vendorBRAS;
	@Basic
	@Column(name = "V_HOSTNAME_BRAS")
	private String hostNameBRAS;
	@Basic
	@Column(name = "V_SITE_BRAS")
	private String siteBRAS;
	@Basic
	@Column(name = "V_SHASTA")
	private String shasta;
	@Basic
	@Column(name = "V_NASIP")
	private String nasIp;
	// The Java name differs from the column V_ARMARIO. Anything that reads the cursor by column
	// name must use V_ARMARIO.
	@Basic
	@Column(name = "V_ARMARIO")
	private String cabinet;
	@Basic
	@Column(name = "V_NUMERO_BRAS")
	private String numeroBRAS;
	@Basic
	@Column(name = "V_SLOT_BRAS")
	private String slotBRAS;
	@Basic
	@Column(name = "V_SUB_SLOT_BRAS")
	private String subSlotBRAS;
	@Basic
	@Column(name = "V_PORTA_BRAS")
	private String portaBRAS;
	@Basic
	@Column(name = "V_VLAN_VOD")
	private String vlanVOD;
	@Basic
	@Column(name = "V_VLAN_VOIP")
	private String vlanVOIP;
	@Basic
	@Column(name = "V_VLAN_MCAST")
	private String vlanMCAST;
	@Basic
	@Column(name = "V_VLAN_IPTV")
	private String vlanIPTV;
	@Basic
	@Column(name = "V_TECNOLOGIA")
	private String technology;

	// V_COD_ERRO is the only @Id. The provider can treat rows with the same error code as the same
	// entity within one persistence context, so several facility rows that share a code may
	// collapse into one instance.
	@Id
	@Basic
	@Column(name = "V_COD_ERRO")
	private Integer codErro;
	// Error text returned next to V_COD_ERRO in the same cursor row. It is not an OUT parameter.
	@Basic
	@Column(name = "V_MSG_ERRO")
	private String msgErro;

	/**
	 * @return the designator
	 */
	public String getDesignator() {
		return designator;
	}

	/**
	 * @param designator
	 *            the designator to set
	 */
	public void setDesignator(String designator) {
		this.designator = designator;
	}

	/**
	 * @return the circuitActivityInd
	 */
	public String getCircuitActivityInd() {
		return circuitActivityInd;
	}

	/**
	 * @param circuitActivityInd
	 *            the circuitActivityInd to set
	 */
	public void setCircuitActivityInd(String circuitActivityInd) {
		this.circuitActivityInd = circuitActivityInd;
	}

	/**
	 * @return the instancia
	 */
	public String getInstancia() {
		return instancia;
	}

	/**
	 * @param instancia
	 *            the instancia to set
	 */
	public void setInstancia(String instancia) {
		this.instancia = instancia;
	}

	/**
	 * @return the v5id
	 */
	public String getV5id() {
		return v5id;
	}

	/**
	 * @param v5id
	 *            the v5id to set
	 */
	public void setV5id(String v5id) {
		this.v5id = v5id;
	}

	/**
	 * @return the ipAddress
	 */
	public String getIpAddress() {
		return ipAddress;
	}

	/**
	 * @param ipAddress
	 *            the ipAddress to set
	 */
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	/**
	 * @return the slot
	 */
	public String getSlot() {
		return slot;
	}

	/**
	 * @param slot
	 *            the slot to set
	 */
	public void setSlot(String slot) {
		this.slot = slot;
	}

	/**
	 * @return the portaFisica
	 */
	public String getPortaFisica() {
		return portaFisica;
	}

	/**
	 * @param portaFisica
	 *            the portaFisica to set
	 */
	public void setPortaFisica(String portaFisica) {
		this.portaFisica = portaFisica;
	}

	/**
	 * @return the portaLogica
	 */
	public String getPortaLogica() {
		return portaLogica;
	}

	/**
	 * @param portaLogica
	 *            the portaLogica to set
	 */
	public void setPortaLogica(String portaLogica) {
		this.portaLogica = portaLogica;
	}

	/**
	 * @return the nameDslam
	 */
	public String getNameDslam() {
		return nameDslam;
	}

	/**
	 * @param nameDslam
	 *            the nameDslam to set
	 */
	public void setNameDslam(String nameDslam) {
		this.nameDslam = nameDslam;
	}

	/**
	 * @return the modelDslam
	 */
	public String getModelDslam() {
		return modelDslam;
	}

	/**
	 * @param modelDslam
	 *            the modelDslam to set
	 */
	public void setModelDslam(String modelDslam) {
		this.modelDslam = modelDslam;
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
	 * @return the svlan
	 */
	public String getSvlan() {
		return svlan;
	}

	/**
	 * @param svlan
	 *            the svlan to set
	 */
	public void setSvlan(String svlan) {
		this.svlan = svlan;
	}

	/**
	 * @return the cvlanCalculado
	 */
	public String getCvlanCalculado() {
		return cvlanCalculado;
	}

	/**
	 * @param cvlanCalculado
	 *            the cvlanCalculado to set
	 */
	public void setCvlanCalculado(String cvlanCalculado) {
		this.cvlanCalculado = cvlanCalculado;
	}

	/**
	 * @return the cvlan
	 */
	public String getCvlan() {
		return cvlan;
	}

	/**
	 * @param cvlan
	 *            the cvlan to set
	 */
	public void setCvlan(String cvlan) {
		this.cvlan = cvlan;
	}

	/**
	 * @return the downstream
	 */
	public String getDownstream() {
		return downstream;
	}

	/**
	 * @param downstream
	 *            the downstream to set
	 */
	public void setDownstream(String downstream) {
		this.downstream = downstream;
	}

	/**
	 * @return the upstream
	 */
	public String getUpstream() {
		return upstream;
	}

	/**
	 * @param upstream
	 *            the upstream to set
	 */
	public void setUpstream(String upstream) {
		this.upstream = upstream;
	}

	/**
	 * @return the modeloPlaca
	 */
	public String getModeloPlaca() {
		return modeloPlaca;
	}

	/**
	 * @param modeloPlaca
	 *            the modeloPlaca to set
	 */
	public void setModeloPlaca(String modeloPlaca) {
		this.modeloPlaca = modeloPlaca;
	}

	/**
	 * @return the externalNetworkOwner
	 */
	public String getExternalNetworkOwner() {
		return externalNetworkOwner;
	}

	/**
	 * @param externalNetworkOwner
	 *            the externalNetworkOwner to set
	 */
	public void setExternalNetworkOwner(String externalNetworkOwner) {
		this.externalNetworkOwner = externalNetworkOwner;
	}

	/**
	 * @return the nameBRAS
	 */
	public String getNameBRAS() {
		return nameBRAS;
	}

	/**
	 * @param nameBRAS
	 *            the nameBRAS to set
	 */
	public void setNameBRAS(String nameBRAS) {
		this.nameBRAS = nameBRAS;
	}

	/**
	 * @return the vendorBRAS
	 */
	public String getVendorBRAS() {
		return vendorBRAS;
	}

	/**
	 * @param vendorBRAS
	 *            the vendorBRAS to set
	 */
	public void setVendorBRAS(String vendorBRAS) {
		this.vendorBRAS = vendorBRAS;
	}

	/**
	 * @return the hostNameBRAS
	 */
	public String getHostNameBRAS() {
		return hostNameBRAS;
	}

	/**
	 * @param hostNameBRAS
	 *            the hostNameBRAS to set
	 */
	public void setHostNameBRAS(String hostNameBRAS) {
		this.hostNameBRAS = hostNameBRAS;
	}

	/**
	 * @return the siteBRAS
	 */
	public String getSiteBRAS() {
		return siteBRAS;
	}

	/**
	 * @param siteBRAS
	 *            the siteBRAS to set
	 */
	public void setSiteBRAS(String siteBRAS) {
		this.siteBRAS = siteBRAS;
	}

	/**
	 * @return the shasta
	 */
	public String getShasta() {
		return shasta;
	}

	/**
	 * @param shasta
	 *            the shasta to set
	 */
	public void setShasta(String shasta) {
		this.shasta = shasta;
	}

	/**
	 * @return the nasIp
	 */
	public String getNasIp() {
		return nasIp;
	}

	/**
	 * @param nasIp
	 *            the nasIp to set
	 */
	public void setNasIp(String nasIp) {
		this.nasIp = nasIp;
	}

	/**
	 * @return the cabinet
	 */
	public String getCabinet() {
		return cabinet;
	}

	/**
	 * @param cabinet
	 *            the cabinet to set
	 */
	public void setCabinet(String cabinet) {
		this.cabinet = cabinet;
	}

	/**
	 * @return the numeroBRAS
	 */
	public String getNumeroBRAS() {
		return numeroBRAS;
	}

	/**
	 * @param numeroBRAS
	 *            the numeroBRAS to set
	 */
	public void setNumeroBRAS(String numeroBRAS) {
		this.numeroBRAS = numeroBRAS;
	}

	/**
	 * @return the slotBRAS
	 */
	public String getSlotBRAS() {
		return slotBRAS;
	}

	/**
	 * @param slotBRAS
	 *            the slotBRAS to set
	 */
	public void setSlotBRAS(String slotBRAS) {
		this.slotBRAS = slotBRAS;
	}

	/**
	 * @return the subSlotBRAS
	 */
	public String getSubSlotBRAS() {
		return subSlotBRAS;
	}

	/**
	 * @param subSlotBRAS
	 *            the subSlotBRAS to set
	 */
	public void setSubSlotBRAS(String subSlotBRAS) {
		this.subSlotBRAS = subSlotBRAS;
	}

	/**
	 * @return the portaBRAS
	 */
	public String getPortaBRAS() {
		return portaBRAS;
	}

	/**
	 * @param portaBRAS
	 *            the portaBRAS to set
	 */
	public void setPortaBRAS(String portaBRAS) {
		this.portaBRAS = portaBRAS;
	}

	/**
	 * @return the vlanVOD
	 */
	public String getVlanVOD() {
		return vlanVOD;
	}

	/**
	 * @param vlanVOD
	 *            the vlanVOD to set
	 */
	public void setVlanVOD(String vlanVOD) {
		this.vlanVOD = vlanVOD;
	}

	/**
	 * @return the vlanVOIP
	 */
	public String getVlanVOIP() {
		return vlanVOIP;
	}

	/**
	 * @param vlanVOIP
	 *            the vlanVOIP to set
	 */
	public void setVlanVOIP(String vlanVOIP) {
		this.vlanVOIP = vlanVOIP;
	}

	/**
	 * @return the vlanMCAST
	 */
	public String getVlanMCAST() {
		return vlanMCAST;
	}

	/**
	 * @param vlanMCAST
	 *            the vlanMCAST to set
	 */
	public void setVlanMCAST(String vlanMCAST) {
		this.vlanMCAST = vlanMCAST;
	}

	/**
	 * @return the vlanIPTV
	 */
	public String getVlanIPTV() {
		return vlanIPTV;
	}

	/**
	 * @param vlanIPTV
	 *            the vlanIPTV to set
	 */
	public void setVlanIPTV(String vlanIPTV) {
		this.vlanIPTV = vlanIPTV;
	}

	/**
	 * @return the technology
	 */
	public String getTechnology() {
		return technology;
	}

	/**
	 * @param technology
	 *            the technology to set
	 */
	public void setTechnology(String technology) {
		this.technology = technology;
	}

	/**
	 * @return the codErro
	 */
	public Integer getCodErro() {
		return codErro;
	}

	/**
	 * @param codErro
	 *            the codErro to set
	 */
	public void setCodErro(Integer codErro) {
		this.codErro = codErro;
	}

	/**
	 * @return the msgErro
	 */
	public String getMsgErro() {
		return msgErro;
	}

	/**
	 * @param msgErro
	 *            the msgErro to set
	 */
	public void setMsgErro(String msgErro) {
		this.msgErro = msgErro;
	}

	// @Transient keeps this field out of the cursor mapping. It stays null after the query until
	// the caller sets it.
	@Transient
	private String typeOfResource;

	
	public String getTypeOfResource() {
		return typeOfResource;
	}

	public void setTypeOfResource(String typeOfResource) {
		this.typeOfResource = typeOfResource;
	}

}
