/*
 * Maps one ESTADO_RECURSO_LOGICO row to a serializable JPA entity that holds a sequence-generated
 * id and the state text. It also has plain accessors and a toString used in log lines.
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
 * JPA entity for ESTADO_RECURSO_LOGICO: the states of a logical resource, looked up by the text of
 * EstadoRecurso.
 */
@Entity
@Table(name = "ESTADO_RECURSO_LOGICO")
public class EstadoRecursoLogico implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The id is filled from CPE_OWNER.ESTADO_RECURSO_LOGICO_SEQ on persist. With allocationSize 1,
	 * each insert takes one value from the sequence instead of reserving a block.
	 */
	@Id
	@SequenceGenerator(name = "CPE_OWNER.ESTADO_RECURSO_LOGICO_SEQ", sequenceName = "CPE_OWNER.ESTADO_RECURSO_LOGICO_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CPE_OWNER.ESTADO_RECURSO_LOGICO_SEQ")
	@Column(name = "ID")
	private Integer id;

	/**
	 * No length, uniqueness or nullability is declared here, so any such limits come only from the
	 * table itself.
	 */
	@Basic
	@Column(name = "ESTADO_RECURSO")
	private String estadoRecurso;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getEstadoRecurso() {
		return estadoRecurso;
	}

	public void setEstadoRecurso(String estadoRecurso) {
		this.estadoRecurso = estadoRecurso;
	}

	@Override
	public String toString() {
		return "EstadoRecursoLogico [id=" + id + ", estadoRecurso=" + estadoRecurso + "]";
	}
}
