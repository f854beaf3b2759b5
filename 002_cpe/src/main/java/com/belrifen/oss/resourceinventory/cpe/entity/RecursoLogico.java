/*
 * Maps each RECURSO_LOGICO row to a serializable JPA entity. Each row carries an FXS id, the ids
 * of a physical device, a subscriber service and a state row, and two strings, MAIN_KEY and CASN.
 * The cross-table ids are bare Integer columns with no declared association, so callers resolve
 * the device, service or state with their own queries. Writing a wrong id is not caught here.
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

@Entity
@Table(name = "RECURSO_LOGICO")
public class RecursoLogico implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The id is filled from CPE_OWNER.RECURSO_LOGICO_SEQ when the entity is persisted. With
	 * allocationSize 1, each new row costs one sequence round trip.
	 */
	@Id
    @SequenceGenerator(name = "CPE_OWNER.RECURSO_LOGICO_SEQ", sequenceName = "CPE_OWNER.RECURSO_LOGICO_SEQ", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CPE_OWNER.RECURSO_LOGICO_SEQ")
    @Column(name = "ID")
	private Integer id;
    
    @Basic
    @Column(name = "ID_FXS")
    private Integer idFxs;
    
    /**
     * Holds the DISPOSITIVO_FISICO_ID column value only. Changing it re-points the row without
     * loading or checking the device.
     */
    @Basic
    @Column(name = "DISPOSITIVO_FISICO_ID")
    private Integer dispositivoFisicoId;
    
    @Basic
    @Column(name = "SERVICO_ASSINANTE_ID")
    private Integer servicoAssinanteId;
    
    @Basic
    @Column(name = "MAIN_KEY")
    private String mainKey;
    
    @Basic
    @Column(name = "CASN")
    private String casn;
    
    /**
     * The state is an Integer id, not the state text itself, so comparing against EstadoRecurso
     * values needs the referenced row's text.
     */
    @Basic
    @Column(name = "ESTADO_RECURSO_LOGICO_ID")
    private Integer estadoRecursoLogicoId;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getIdFxs() {
		return idFxs;
	}

	public void setIdFxs(Integer idFxs) {
		this.idFxs = idFxs;
	}

	public Integer getDispositivoFisicoId() {
		return dispositivoFisicoId;
	}

	public void setDispositivoFisicoId(Integer dispositivoFisicoId) {
		this.dispositivoFisicoId = dispositivoFisicoId;
	}

	public Integer getServicoAssinanteId() {
		return servicoAssinanteId;
	}

	public void setServicoAssinanteId(Integer servicoAssinanteId) {
		this.servicoAssinanteId = servicoAssinanteId;
	}

	public String getMainKey() {
		return mainKey;
	}

	public void setMainKey(String mainKey) {
		this.mainKey = mainKey;
	}
	
	public Integer getEstadoRecursoLogicoId() {
		return estadoRecursoLogicoId;
	}

	public void setEstadoRecursoLogicoId(Integer estadoRecursoLogicoId) {
		this.estadoRecursoLogicoId = estadoRecursoLogicoId;
	}

	@Override
	public String toString() {
		// Includes mainKey and casn in clear, alongside all the id columns.
		return "RecursoLogico [id=" + id + ", idFxs=" + idFxs + ", dispositivoFisicoId=" + dispositivoFisicoId
				+ ", servicoAssinanteId=" + servicoAssinanteId + ", mainKey=" + mainKey + ", casn=" + casn
				+ ", estadoRecursoLogicoId=" + estadoRecursoLogicoId + "]";
	}

	public String getCasn() {
		return casn;
	}

	public void setCasn(String casn) {
		this.casn = casn;
	}
}
