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
 * 
 * @class GatherResourceEntity.java
 * @category entity
 * @description Mapping for the parameters of the ASAP.TLF_SP_ANALISA_FUSION procedure
 * 
 */
@Entity
@NamedStoredProcedureQueries({ @NamedStoredProcedureQuery(name = "gatherResource",
    resultClasses = { GatherResourceEntity.class },
    procedureName = "ASAP.TLF_SP_ANALISA_FUSION",
    parameters = {
        @StoredProcedureParameter(mode = ParameterMode.IN, name = "P_EQUIPMENT_ID", type = Integer.class),
        @StoredProcedureParameter(mode = ParameterMode.IN, name = "P_ARMARIO", type = String.class),
        @StoredProcedureParameter(mode = ParameterMode.IN, name = "P_SPLITTER_1N", type = String.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_NAME_HL", type = String.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_VENDOR_HL", type = String.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_HOSTNAME", type = String.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_NASIP", type = String.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_SITE", type = String.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_IP_ADDRESS", type = String.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_MASCARA_IP", type = String.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_GERENCIA", type = String.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_SWITCH_ATENDIMENTO", type = String.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_V5ID", type = String.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_SWITCH_ATENDIMENTO2", type = String.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_V5ID2", type = String.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_SHASTA", type = String.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_PROTOCOLO_AGCF", type = String.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_NOME_AGCF", type = String.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_IP_ADDRESS_AGCF", type = String.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_NUMERO_BRAS", type = String.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_SLOT_BRAS", type = String.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_SUB_SLOT_BRAS", type = String.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_PORTA_BRAS", type = String.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_STACK_VLAN", type = Integer.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_NUMERO_AGREGADOR", type = String.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_SLOT_AGREGADOR", type = String.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_SUB_SLOT_AGREGADOR", type = String.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_PORTA_AGREGADOR", type = String.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_TIPO_CATEGORIA_VLAN", type = String.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_VLAN_VOD", type = Integer.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_VLAN_VOIP", type = Integer.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_VLAN_MCAST", type = Integer.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_VLAN_IPTV", type = Integer.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_EXTERNAL_NETWORK_OWNER", type = String.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_FUSION", type = String.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_COD_RETORNO", type = Integer.class),
        @StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_MSG_RETORNO", type = String.class),
    })
})
public class GatherResourceEntity implements Serializable {

  /**
   * The Constant serialVersionUID.
   */
  private static final long serialVersionUID = 1L;

  /** The equipment id. */
  @Basic
  @Column(name = "P_EQUIPMENT_ID")
  private Integer equipmentId;

  /** The armario. */
  @Basic
  @Column(name = "P_ARMARIO")
  private String armario;
  
  /** The splitter 1n. */
  @Basic
  @Column(name = "P_SPLITTER_1N")
  private String splitter1n;
  
  /** The name hl. */
  @Basic
  @Column(name = "P_NAME_HL")
  private String nameHL;
  
  /** The vendor hl. */
  @Basic
  @Column(name = "P_VENDOR_HL")
  private String vendorHL;
  
  /** The host name. */
  @Basic
  @Column(name = "P_HOSTNAME")
  private String hostName;
  
  /** The nasip. */
  @Basic
  @Column(name = "P_NASIP")
  private String nasip;
  
  /** The site. */
  @Basic
  @Column(name = "P_SITE")
  private String site;
  
  /** The ip address. */
  @Basic
  @Column(name = "P_IP_ADDRESS")
  private String ipAddress;
  
  /** The mascara ip. */
  @Basic
  @Column(name = "P_MASCARA_IP")
  private String mascaraIp;
  
  /** The gerencia. */
  @Basic
  @Column(name = "P_GERENCIA")
  private String gerencia;

  /** The switch atendimento. */
  @Basic
  @Column(name = "P_SWITCH_ATENDIMENTO")
  private String switchAtendimento;
  
  /** The v5 id. */
  @Basic
  @Column(name = "P_V5ID")
  private String v5ID;
  
  /** The switch atendimento 2. */
  @Basic
  @Column(name = "P_SWITCH_ATENDIMENTO2")
  private String switchAtendimento2;
  
  /** The v5 id 2. */
  @Basic
  @Column(name = "P_V5ID2")
  private String v5ID2;
  
  /** The shasta. */
  @Basic
  @Column(name = "P_SHASTA")
  private String shasta;
  
  /** The protocolo agcf. */
  @Basic
  @Column(name = "P_PROTOCOLO_AGCF")
  private String protocoloAGCF;
  
  /** The nome agcf. */
  @Basic
  @Column(name = "P_NOME_AGCF")
  private String nomeAGCF;
  
  /** The ip address agcf. */
  @Basic
  @Column(name = "P_IP_ADDRESS_AGCF")
  private String ipAddressAGCF;

  /** The numero bras. */
  @Basic
  @Column(name = "P_NUMERO_BRAS")
  private String numeroBras;
  
  /** The slot bras. */
  @Basic
  @Column(name = "P_SLOT_BRAS")
  private String slotBras;
  
  /** The sub slot bras. */
  @Basic
  @Column(name = "P_SUB_SLOT_BRAS")
  private String subSlotBras;
  
  /** The porta bras. */
  @Basic
  @Column(name = "P_PORTA_BRAS")
  private String portaBras;
  
  /** The stack vlan. */
  @Basic
  @Column(name = "P_STACK_VLAN")
  private Integer stackVlan;

  /** The numero agregador. */
  @Basic
  @Column(name = "P_NUMERO_AGREGADOR")
  private String numeroAgregador;
  
  /** The slot agregador. */
  @Basic
  @Column(name = "P_SLOT_AGREGADOR")
  private String slotAgregador;
  
  /** The sub slot agregador. */
  @Basic
  @Column(name = "P_SUB_SLOT_AGREGADOR")
  private String subSlotAgregador;

  /** The porta agregador. */
  @Basic
  @Column(name = "P_PORTA_AGREGADOR")
  private String portaAgregador;
  
  /** The tipo categoria vlan. */
  @Basic
  @Column(name = "P_TIPO_CATEGORIA_VLAN")
  private String tipoCategoriaVlan;
  
  /** The vlan vod. */
  @Basic
  @Column(name = "P_VLAN_VOD")
  private Integer vlanVod;
  
  /** The vlan voip. */
  @Basic
  @Column(name = "P_VLAN_VOIP")
  private Integer vlanVoip;
  
  /** The vlan mcast. */
  @Basic
  @Column(name = "P_VLAN_MCAST")
  private Integer vlanMcast;
  
  /** The vlan iptv. */
  @Basic
  @Column(name = "P_VLAN_IPTV")
  private Integer vlanIptv;
  
  /** The external network owner. */
  @Basic
  @Column(name = "P_EXTERNAL_NETWORK_OWNER")
  private String externalNetworkOwner;
  
  /** The fusion. */
  @Basic
  @Column(name = "P_FUSION")
  private String fusion;

  /** The codigo retorno. */
  @Id
  @Basic
  @Column(name = "P_COD_RETORNO")
  private Integer codigoRetorno;

  /** The mensagem retorno. */
  @Basic
  @Column(name = "P_MSG_RETORNO")
  private String mensagemRetorno;

  /**
   * Instantiates a new gather resource entity.
   */
  public GatherResourceEntity() {

  }

  /**
   * Instantiates a new gather resource entity with all procedure parameters.
   */
  public GatherResourceEntity(Integer equipmentId, String armario, String splitter1n, String nameHL,
	String vendorHL, String hostName, String nasip, String site, String ipAddress, String mascaraIp,
	String gerencia, String switchAtendimento, String v5ID, String switchAtendimento2, String v5ID2,
	String shasta, String protocoloAGCF, String nomeAGCF, String ipAddressAGCF, String numeroBras,
	String slotBras, String subSlotBras, String portaBras, Integer stackVlan,
	String numeroAgregador, String slotAgregador, String subSlotAgregador, String portaAgregador,
	String tipoCategoriaVlan, Integer vlanVod, Integer vlanVoip, Integer vlanMcast,
	Integer vlanIptv, String externalNetworkOwner, String fusion, Integer codigoRetorno, String mensagemRetorno
	) {
	// The parameters arrive in the same order as the procedure's parameter list in
	// @NamedStoredProcedureQuery: three IN values, then the OUT values, ending with the return
	// code and message. Adding or moving a procedure parameter means changing this signature, the
	// field list and the annotation together.
	this.equipmentId = equipmentId;
	this.armario = armario;
	// equipmentId, armario and splitter1n are the only IN parameters of "gatherResource". Every
	// later field maps to an OUT parameter.
	this.splitter1n = splitter1n;
	this.nameHL = nameHL;
	this.vendorHL = vendorHL;
	this.hostName = hostName;
	this.nasip = nasip;
	this.site = site;
	this.ipAddress = ipAddress;
	this.mascaraIp = mascaraIp;
	this.gerencia = gerencia;
	this.switchAtendimento = switchAtendimento;
	this.v5ID = v5ID;
	this.switchAtendimento2 = switchAtendimento2;
	this.v5ID2 = v5ID2;
	this.shasta = shasta;
	this.protocoloAGCF = protocoloAGCF;
	this.nomeAGCF = nomeAGCF;
	this.ipAddressAGCF = ipAddressAGCF;
	this.numeroBras = numeroBras;
	this.slotBras = slotBras;
	this.subSlotBras = subSlotBras;
	this.portaBras = portaBras;
	// stackVlan is one of the Integer OUT values, with vlanVod, vlanVoip, vlanMcast, vlanIptv and
	// codigoRetorno; the other OUT values are String. A type change here must be matched by the type
	// in the StoredProcedureParameter with the same name.
	this.stackVlan = stackVlan;
	this.numeroAgregador = numeroAgregador;
	this.slotAgregador = slotAgregador;
	this.subSlotAgregador = subSlotAgregador;
	this.portaAgregador = portaAgregador;
	this.tipoCategoriaVlan = tipoCategoriaVlan;
	this.vlanVod = vlanVod;
	this.vlanVoip = vlanVoip;
	this.vlanMcast = vlanMcast;
	this.vlanIptv = vlanIptv;
	this.externalNetworkOwner = externalNetworkOwner;
	this.fusion = fusion;
	// codigoRetorno carries @Id. Two instances with the same return code can therefore be treated
	// as the same entity within one persistence context.
	this.codigoRetorno = codigoRetorno;
	// Any argument may be null, because every field is a boxed type or a String and nothing is
	// checked here.
	this.mensagemRetorno = mensagemRetorno;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // The text lists only fields that are not null, in the same order as the procedure parameters.
    // With equipmentId 7 and codigoRetorno 0 set and everything else null, the result is
    // "GatherResourceEntity [equipmentId=7, codigoRetorno=0, ]".
    StringBuilder builder = new StringBuilder();
    builder.append("GatherResourceEntity [");
    if (equipmentId != null) {
      builder.append("equipmentId=");
      builder.append(equipmentId);
      builder.append(", ");
    }
    // Each block below follows the same pattern: a null check, then the label, the value and a ",
    // " separator. A field that is null leaves no trace at all, not even its label.
    if (armario != null) {
      builder.append("armario=");
      builder.append(armario);
      builder.append(", ");
    }
    if (splitter1n != null) {
      builder.append("splitter1n=");
      builder.append(splitter1n);
      builder.append(", ");
    }
    if (nameHL != null) {
      builder.append("nameHL=");
      builder.append(nameHL);
      builder.append(", ");
    }
    if (vendorHL != null) {
      builder.append("vendorHL=");
      builder.append(vendorHL);
      builder.append(", ");
    }
    if (hostName != null) {
      builder.append("hostName=");
      builder.append(hostName);
      builder.append(", ");
    }
    if (nasip != null) {
      builder.append("nasip=");
      builder.append(nasip);
      builder.append(", ");
    }
    if (site != null) {
      builder.append("site=");
      builder.append(site);
      builder.append(", ");
    }
    if (ipAddress != null) {
      builder.append("ipAddress=");
      builder.append(ipAddress);
      builder.append(", ");
    }
    if (mascaraIp != null) {
      builder.append("mascaraIp=");
      builder.append(mascaraIp);
      builder.append(", ");
    }
    if (gerencia != null) {
      builder.append("gerencia=");
      builder.append(gerencia);
      builder.append(", ");
    }
    if (switchAtendimento != null) {
      builder.append("switchAtendimento=");
      builder.append(switchAtendimento);
      builder.append(", ");
    }
    if (v5ID != null) {
      builder.append("v5ID=");
      builder.append(v5ID);
      builder.append(", ");
    }
    if (switchAtendimento2 != null) {
      builder.append("switchAtendimento2=");
      builder.append(switchAtendimento2);
      builder.append(", ");
    }
    if (v5ID2 != null) {
      builder.append("v5ID2=");
      builder.append(v5ID2);
      builder.append(", ");
    }
    if (shasta != null) {
      builder.append("shasta=");
      builder.append(shasta);
      builder.append(", ");
    }
    if (protocoloAGCF != null) {
      builder.append("protocoloAGCF=");
      builder.append(protocoloAGCF);
      builder.append(", ");
    }
    if (nomeAGCF != null) {
      builder.append("nomeAGCF=");
      builder.append(nomeAGCF);
      builder.append(", ");
    }
    if (ipAddressAGCF != null) {
      builder.append("ipAddressAGCF=");
      builder.append(ipAddressAGCF);
      builder.append(", ");
    }
    if (numeroBras != null) {
      builder.append("numeroBras=");
      builder.append(numeroBras);
      builder.append(", ");
    }
    if (slotBras != null) {
      builder.append("slotBras=");
      builder.append(slotBras);
      builder.append(", ");
    }
    if (subSlotBras != null) {
      builder.append("subSlotBras=");
      builder.append(subSlotBras);
      builder.append(", ");
    }
    if (portaBras != null) {
      builder.append("portaBras=");
      builder.append(portaBras);
      builder.append(", ");
    }
    // stackVlan and the four VLAN fields are Integer, matching their Integer OUT parameters.
    // StringBuilder appends them as decimal text, and a null one is skipped like any other field.
    if (stackVlan != null) {
      builder.append("stackVlan=");
      builder.append(stackVlan);
      builder.append(", ");
    }
    if (numeroAgregador != null) {
      builder.append("numeroAgregador=");
      builder.append(numeroAgregador);
      builder.append(", ");
    }
    if (slotAgregador != null) {
      builder.append("slotAgregador=");
      builder.append(slotAgregador);
      builder.append(", ");
    }
    if (subSlotAgregador != null) {
      builder.append("subSlotAgregador=");
      builder.append(subSlotAgregador);
      builder.append(", ");
    }
    if (portaAgregador != null) {
      builder.append("portaAgregador=");
      builder.append(portaAgregador);
      builder.append(", ");
    }
    if (tipoCategoriaVlan != null) {
      builder.append("tipoCategoriaVlan=");
      builder.append(tipoCategoriaVlan);
      builder.append(", ");
    }
    if (vlanVod != null) {
      builder.append("vlanVod=");
      builder.append(vlanVod);
      builder.append(", ");
    }
    if (vlanVoip != null) {
      builder.append("vlanVoip=");
      builder.append(vlanVoip);
      builder.append(", ");
    }
    if (vlanMcast != null) {
      builder.append("vlanMcast=");
      builder.append(vlanMcast);
      builder.append(", ");
    }
    if (vlanIptv != null) {
      builder.append("vlanIptv=");
      builder.append(vlanIptv);
      builder.append(", ");
    }
    if (externalNetworkOwner != null) {
      builder.append("externalNetworkOwner=");
      builder.append(externalNetworkOwner);
      builder.append(", ");
    }
    if (fusion != null) {
      builder.append("fusion=");
      builder.append(fusion);
      builder.append(", ");
    }
    // codigoRetorno is the @Id column, so it identifies this entity for the persistence provider.
    // It is printed only when the procedure or a caller has set it.
    if (codigoRetorno != null) {
      builder.append("codigoRetorno=");
      builder.append(codigoRetorno);
      builder.append(", ");
    }
    if (mensagemRetorno != null) {
      builder.append("mensagemRetorno=");
      builder.append(mensagemRetorno);
      builder.append(", ");
    }
    // The closing bracket is appended even when every field is null. In that case the whole result
    // is "GatherResourceEntity []".
    builder.append("]");
    return builder.toString();
  }

/**
 * Gets the serialversionuid.
 *
 * @return the serialversionuid
 */
public static long getSerialVersionUID() {
	// Returns the class-level serialVersionUID constant, 1L. This value must stay unchanged for
	// serialized instances to stay readable after field changes.
	return serialVersionUID;
}

/**
 * Gets the equipment id.
 *
 * @return the equipmentId
 */
public Integer getEquipmentId() {
	return equipmentId;
}

/**
 * Sets the equipment id.
 *
 * @param equipmentId the equipmentId to set
 */
public void setEquipmentId(Integer equipmentId) {
	this.equipmentId = equipmentId;
}

/**
 * Gets the armario.
 *
 * @return the armario
 */
public String getArmario() {
	return armario;
}

/**
 * Sets the armario.
 *
 * @param armario the armario to set
 */
public void setArmario(String armario) {
	// This value maps to the String IN parameter P_ARMARIO.
	this.armario = armario;
}

/**
 * Gets the splitter 1n.
 *
 * @return the splitter1n
 */
public String getSplitter1n() {
	return splitter1n;
}

/**
 * Sets the splitter 1n.
 *
 * @param splitter1n the splitter1n to set
 */
public void setSplitter1n(String splitter1n) {
	// This value maps to the String IN parameter P_SPLITTER_1N.
	this.splitter1n = splitter1n;
}

/**
 * Gets the name hl.
 *
 * @return the nameHL
 */
public String getNameHL() {
	return nameHL;
}

/**
 * Sets the name hl.
 *
 * @param nameHL the nameHL to set
 */
public void setNameHL(String nameHL) {
	this.nameHL = nameHL;
}

/**
 * Gets the vendor hl.
 *
 * @return the vendorHL
 */
public String getVendorHL() {
	return vendorHL;
}

/**
 * Sets the vendor hl.
 *
 * @param vendorHL the vendorHL to set
 */
public void setVendorHL(String vendorHL) {
	this.vendorHL = vendorHL;
}

/**
 * Gets the host name.
 *
 * @return the hostName
 */
public String getHostName() {
	return hostName;
}

/**
 * Sets the host name.
 *
 * @param hostName the hostName to set
 */
public void setHostName(String hostName) {
	this.hostName = hostName;
}

/**
 * Gets the nasip.
 *
 * @return the nasip
 */
public String getNasip() {
	return nasip;
}

/**
 * Sets the nasip.
 *
 * @param nasip the nasip to set
 */
public void setNasip(String nasip) {
	this.nasip = nasip;
}

/**
 * Gets the site.
 *
 * @return the site
 */
public String getSite() {
	return site;
}

/**
 * Sets the site.
 *
 * @param site the site to set
 */
public void setSite(String site) {
	this.site = site;
}

/**
 * Gets the ip address.
 *
 * @return the ipAddress
 */
public String getIpAddress() {
	return ipAddress;
}

/**
 * Sets the ip address.
 *
 * @param ipAddress the ipAddress to set
 */
public void setIpAddress(String ipAddress) {
	this.ipAddress = ipAddress;
}

/**
 * Gets the mascara ip.
 *
 * @return the mascaraIp
 */
public String getMascaraIp() {
	return mascaraIp;
}

/**
 * Sets the mascara ip.
 *
 * @param mascaraIp the mascaraIp to set
 */
public void setMascaraIp(String mascaraIp) {
	this.mascaraIp = mascaraIp;
}

/**
 * Gets the gerencia.
 *
 * @return the gerencia
 */
public String getGerencia() {
	return gerencia;
}

/**
 * Sets the gerencia.
 *
 * @param gerencia the gerencia to set
 */
public void setGerencia(String gerencia) {
	this.gerencia = gerencia;
}

/**
 * Gets the switch atendimento.
 *
 * @return the switchAtendimento
 */
public String getSwitchAtendimento() {
	return switchAtendimento;
}

/**
 * Sets the switch atendimento.
 *
 * @param switchAtendimento the switchAtendimento to set
 */
public void setSwitchAtendimento(String switchAtendimento) {
	this.switchAtendimento = switchAtendimento;
}

/**
 * Gets the v 5 id.
 *
 * @return the v5ID
 */
public String getV5ID() {
	return v5ID;
}

/**
 * Sets the v 5 id.
 *
 * @param v5id the v5ID to set
 */
public void setV5ID(String v5id) {
	// The parameter is spelled v5id and the field v5ID, so no "this." qualifier is needed for the
	// assignment to reach the field.
	v5ID = v5id;
}

/**
 * Gets the switch atendimento 2.
 *
 * @return the switchAtendimento2
 */
public String getSwitchAtendimento2() {
	return switchAtendimento2;
}

/**
 * Sets the switch atendimento 2.
 *
 * @param switchAtendimento2 the switchAtendimento2 to set
 */
public void setSwitchAtendimento2(String switchAtendimento2) {
	this.switchAtendimento2 = switchAtendimento2;
}

/**
 * Gets the v5id2.
 *
 * @return the v5ID2
 */
public String getV5ID2() {
	return v5ID2;
}

/**
 * Sets the v5id2.
 *
 * @param v5id2 the v5ID2 to set
 */
public void setV5ID2(String v5id2) {
	// Same naming as setV5ID: the parameter v5id2 differs from the field v5ID2, so the plain
	// assignment targets the field.
	v5ID2 = v5id2;
}

/**
 * Gets the shasta.
 *
 * @return the shasta
 */
public String getShasta() {
	return shasta;
}

/**
 * Sets the shasta.
 *
 * @param shasta the shasta to set
 */
public void setShasta(String shasta) {
	this.shasta = shasta;
}

/**
 * Gets the protocolo agcf.
 *
 * @return the protocoloAGCF
 */
public String getProtocoloAGCF() {
	return protocoloAGCF;
}

/**
 * Sets the protocolo agcf.
 *
 * @param protocoloAGCF the protocoloAGCF to set
 */
public void setProtocoloAGCF(String protocoloAGCF) {
	this.protocoloAGCF = protocoloAGCF;
}

/**
 * Gets the nome agcf.
 *
 * @return the nomeAGCF
 */
public String getNomeAGCF() {
	return nomeAGCF;
}

/**
 * Sets the nome agcf.
 *
 * @param nomeAGCF the nomeAGCF to set
 */
public void setNomeAGCF(String nomeAGCF) {
	this.nomeAGCF = nomeAGCF;
}

/**
 * Gets the ip address agcf.
 *
 * @return the ipAddressAGCF
 */
public String getIpAddressAGCF() {
	return ipAddressAGCF;
}

/**
 * Sets the ip address agcf.
 *
 * @param ipAddressAGCF the ipAddressAGCF to set
 */
public void setIpAddressAGCF(String ipAddressAGCF) {
	this.ipAddressAGCF = ipAddressAGCF;
}

/**
 * Gets the numero bras.
 *
 * @return the numeroBras
 */
public String getNumeroBras() {
	return numeroBras;
}

/**
 * Sets the numero bras.
 *
 * @param numeroBras the numeroBras to set
 */
public void setNumeroBras(String numeroBras) {
	this.numeroBras = numeroBras;
}

/**
 * Gets the slot bras.
 *
 * @return the slotBras
 */
public String getSlotBras() {
	return slotBras;
}

/**
 * Sets the slot bras.
 *
 * @param slotBras the slotBras to set
 */
public void setSlotBras(String slotBras) {
	this.slotBras = slotBras;
}

/**
 * Gets the sub slot bras.
 *
 * @return the subSlotBras
 */
public String getSubSlotBras() {
	return subSlotBras;
}

/**
 * Sets the sub slot bras.
 *
 * @param subSlotBras the subSlotBras to set
 */
public void setSubSlotBras(String subSlotBras) {
	this.subSlotBras = subSlotBras;
}

/**
 * Gets the porta bras.
 *
 * @return the portaBras
 */
public String getPortaBras() {
	return portaBras;
}

/**
 * Sets the porta bras.
 *
 * @param portaBras the portaBras to set
 */
public void setPortaBras(String portaBras) {
	this.portaBras = portaBras;
}

/**
 * Gets the stack vlan.
 *
 * @return the stackVlan
 */
public Integer getStackVlan() {
	// May return null when the OUT parameter P_STACK_VLAN was not filled. Callers unboxing this to
	// int must check for null first.
	return stackVlan;
}

/**
 * Sets the stack vlan.
 *
 * @param stackVlan the stackVlan to set
 */
public void setStackVlan(Integer stackVlan) {
	this.stackVlan = stackVlan;
}

/**
 * Gets the numero agregador.
 *
 * @return the numeroAgregador
 */
public String getNumeroAgregador() {
	return numeroAgregador;
}

/**
 * Sets the numero agregador.
 *
 * @param numeroAgregador the numeroAgregador to set
 */
public void setNumeroAgregador(String numeroAgregador) {
	this.numeroAgregador = numeroAgregador;
}

/**
 * Gets the slot agregador.
 *
 * @return the slotAgregador
 */
public String getSlotAgregador() {
	return slotAgregador;
}

/**
 * Sets the slot agregador.
 *
 * @param slotAgregador the slotAgregador to set
 */
public void setSlotAgregador(String slotAgregador) {
	this.slotAgregador = slotAgregador;
}

/**
 * Gets the sub slot agregador.
 *
 * @return the subSlotAgregador
 */
public String getSubSlotAgregador() {
	return subSlotAgregador;
}

/**
 * Sets the sub slot agregador.
 *
 * @param subSlotAgregador the subSlotAgregador to set
 */
public void setSubSlotAgregador(String subSlotAgregador) {
	this.subSlotAgregador = subSlotAgregador;
}

/**
 * Gets the porta agregador.
 *
 * @return the portaAgregador
 */
public String getPortaAgregador() {
	return portaAgregador;
}

/**
 * Sets the porta agregador.
 *
 * @param portaAgregador the portaAgregador to set
 */
public void setPortaAgregador(String portaAgregador) {
	this.portaAgregador = portaAgregador;
}

/**
 * Gets the tipo categoria vlan.
 *
 * @return the tipoCategoriaVlan
 */
public String getTipoCategoriaVlan() {
	return tipoCategoriaVlan;
}

/**
 * Sets the tipo categoria vlan.
 *
 * @param tipoCategoriaVlan the tipoCategoriaVlan to set
 */
public void setTipoCategoriaVlan(String tipoCategoriaVlan) {
	this.tipoCategoriaVlan = tipoCategoriaVlan;
}

/**
 * Gets the vlan vod.
 *
 * @return the vlanVod
 */
public Integer getVlanVod() {
	// May be null, like the other Integer VLAN values, when no value was returned for P_VLAN_VOD.
	return vlanVod;
}

/**
 * Sets the vlan vod.
 *
 * @param vlanVod the vlanVod to set
 */
public void setVlanVod(Integer vlanVod) {
	this.vlanVod = vlanVod;
}

/**
 * Gets the vlan voip.
 *
 * @return the vlanVoip
 */
public Integer getVlanVoip() {
	// May be null when no value was returned for P_VLAN_VOIP.
	return vlanVoip;
}

/**
 * Sets the vlan voip.
 *
 * @param vlanVoip the vlanVoip to set
 */
public void setVlanVoip(Integer vlanVoip) {
	this.vlanVoip = vlanVoip;
}

/**
 * Gets the vlan mcast.
 *
 * @return the vlanMcast
 */
public Integer getVlanMcast() {
	// May be null when no value was returned for P_VLAN_MCAST.
	return vlanMcast;
}

/**
 * Sets the vlan mcast.
 *
 * @param vlanMcast the vlanMcast to set
 */
public void setVlanMcast(Integer vlanMcast) {
	this.vlanMcast = vlanMcast;
}

/**
 * Gets the vlan iptv.
 *
 * @return the vlanIptv
 */
public Integer getVlanIptv() {
	// May be null when no value was returned for P_VLAN_IPTV.
	return vlanIptv;
}

/**
 * Sets the vlan iptv.
 *
 * @param vlanIptv the vlanIptv to set
 */
public void setVlanIptv(Integer vlanIptv) {
	this.vlanIptv = vlanIptv;
}

/**
 * Gets the external network owner.
 *
 * @return the externalNetworkOwner
 */
public String getExternalNetworkOwner() {
	return externalNetworkOwner;
}

/**
 * Sets the external network owner.
 *
 * @param externalNetworkOwner the externalNetworkOwner to set
 */
public void setExternalNetworkOwner(String externalNetworkOwner) {
	this.externalNetworkOwner = externalNetworkOwner;
}

/**
 * Gets the fusion.
 *
 * @return the fusion
 */
public String getFusion() {
	return fusion;
}

/**
 * Sets the fusion.
 *
 * @param fusion the fusion to set
 */
public void setFusion(String fusion) {
	this.fusion = fusion;
}

/**
 * Gets the codigo retorno.
 *
 * @return the codigoRetorno
 */
public Integer getCodigoRetorno() {
	// The return code from P_COD_RETORNO is also this entity's @Id. Callers reading the procedure
	// outcome should check it for null before comparing or unboxing.
	return codigoRetorno;
}

/**
 * Sets the codigo retorno.
 *
 * @param codigoRetorno the codigoRetorno to set
 */
public void setCodigoRetorno(Integer codigoRetorno) {
	// Changing this value changes the entity's identifier. Doing so on an instance managed by a
	// persistence context can conflict with how the provider tracks it.
	this.codigoRetorno = codigoRetorno;
}

/**
 * Gets the mensagem retorno.
 *
 * @return the mensagemRetorno
 */
public String getMensagemRetorno() {
	// This is the text returned in P_MSG_RETORNO, which accompanies codigoRetorno. It may be null.
	return mensagemRetorno;
}

/**
 * Sets the mensagem retorno.
 *
 * @param mensagemRetorno the mensagemRetorno to set
 */
public void setMensagemRetorno(String mensagemRetorno) {
	this.mensagemRetorno = mensagemRetorno;
}

}
