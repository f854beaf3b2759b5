/*
 * Maps one CATEGORIA_DISPOSITIVO row: a sequence-generated id, the category name and its TIPO_RFS
 * text, with getters, setters and a toString over the three fields.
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
 * JPA entity for CATEGORIA_DISPOSITIVO: the device categories named by the rules; tipoRfs holds
 * the ResourceOrderItem name the category serves.
 */
@Entity
@Table(name = "CATEGORIA_DISPOSITIVO")
public class CategoriaDispositivo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * One value per insert from CPE_OWNER.CATEGORIA_DISPOSITIVO_SEQ with allocationSize 1; the id
	 * stays null until the entity is persisted.
	 */
	@Id
	@SequenceGenerator(name = "CPE_OWNER.CATEGORIA_DISPOSITIVO_SEQ", sequenceName = "CPE_OWNER.CATEGORIA_DISPOSITIVO_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CPE_OWNER.CATEGORIA_DISPOSITIVO_SEQ")
	@Column(name = "ID")
	private Integer id;

	/**
	 * CatalogoDispositivo points here only through its plain categoriaDispositivoId, so no
	 * association maps back from this side.
	 */
	@Basic
	@Column(name = "NOME_CATEGORIA")
	private String nomeCategoria;

	@Basic
	@Column(name = "TIPO_RFS")
	private String tipoRfs;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getNomeCategoria() {
		return nomeCategoria;
	}

	public void setNomeCategoria(String nomeCategoria) {
		this.nomeCategoria = nomeCategoria;
	}

	public String getTipoRfs() {
		return tipoRfs;
	}

	public void setTipoRfs(String tipoRfs) {
		this.tipoRfs = tipoRfs;
	}

	@Override
	public String toString() {
		return "CategoriaDispositivo [id=" + id + ", nomeCategoria=" + nomeCategoria + ", tipoRfs=" + tipoRfs + "]";
	}
}
