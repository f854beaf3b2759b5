/*
 * Maps one SERVICO_ASSINANTE row to a JPA entity. It holds a sequence-generated id, the service
 * and access designators, the RFS type name, an optional phone number and the state id, plus
 * accessors and a toString for logs. RecursoLogicoRepository joins RecursoLogico to this entity
 * through its id to find the logical resources of an access or of a single service.
 */
package com.belrifen.oss.resourceinventory.cpe.entity;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * JPA entity for SERVICO_ASSINANTE: the subscriber service of one RFS (broadband, phone line or STB)
 * of an access. tipoRfs holds the ResourceOrderItem name; the state is a plain Integer id of
 * ESTADO_SERVICO_ASSINANTE.
 */
@Entity
@Table(name = "SERVICO_ASSINANTE")
public class ServicoAssinante implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@SequenceGenerator(name = "CPE_OWNER.SERVICO_ASSINANTE_SEQ", sequenceName = "CPE_OWNER.SERVICO_ASSINANTE_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CPE_OWNER.SERVICO_ASSINANTE_SEQ")
	@Column(name = "ID")
	private Integer id;

	/**
	 * Designator of this one RFS. RecursoLogicoRepository.listByServiceId matches it exactly,
	 * including case.
	 */
	@Basic
	@Column(name = "SERVICE_ID")
	private String serviceId;

	/**
	 * Shared by all services of one access, so several rows can hold the same value.
	 * listByAccessId matches it exactly.
	 */
	@Basic
	@Column(name = "ACCESS_ID")
	private String accessId;

	@Basic
	@Column(name = "TIPO_RFS")
	private String tipoRfs;

	@Basic
	@Column(name = "NUMERO_TELEFONE")
	private String numeroTelefone;

	/**
	 * Kept as a bare Integer with no JPA relation, so loading this entity never loads the state
	 * row. JPA does not check the value against ESTADO_SERVICO_ASSINANTE.
	 */
	@Basic
	@Column(name = "ESTADO_SERVICO_ASSINANTE_ID")
	private Integer estadoServicoAssinanteId;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getAccessId() {
		return accessId;
	}

	public void setAccessId(String accessId) {
		this.accessId = accessId;
	}

	public String getTipoRfs() {
		return tipoRfs;
	}

	public void setTipoRfs(String tipoRfs) {
		this.tipoRfs = tipoRfs;
	}

	public String getNumeroTelefone() {
		return numeroTelefone;
	}

	public void setNumeroTelefone(String numeroTelefone) {
		this.numeroTelefone = numeroTelefone;
	}

	public Integer getEstadoServicoAssinanteId() {
		return estadoServicoAssinanteId;
	}

	public void setEstadoServicoAssinanteId(Integer estadoServicoAssinanteId) {
		this.estadoServicoAssinanteId = estadoServicoAssinanteId;
	}

	@Override
	public String toString() {
		return "ServicoAssinante [id=" + id + ", serviceId=" + serviceId + ", accessId=" + accessId
				+ ", tipoRfs=" + tipoRfs + ", numeroTelefone=" + numeroTelefone
				+ ", estadoServicoAssinanteId=" + estadoServicoAssinanteId + "]";
	}
}
