/*
 * Maps one CATALOGO_DISPOSITIVO row: a sequence-generated id, model, SKU and manufacturer texts,
 * and the category's numeric key, with getters, setters and a toString over all fields.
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
 * JPA entity for CATALOGO_DISPOSITIVO: one device model of the catalogue. The category is a plain
 * Integer id of CATEGORIA_DISPOSITIVO.
 */
@Entity
@Table(name = "CATALOGO_DISPOSITIVO")
public class CatalogoDispositivo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Ids come one per insert from CPE_OWNER.CATALOGO_DISPOSITIVO_SEQ, since allocationSize 1
	 * keeps no preallocated block; the id stays null until the entity is persisted.
	 */
	@Id
	@SequenceGenerator(name = "CPE_OWNER.CATALOGO_DISPOSITIVO_SEQ", sequenceName = "CPE_OWNER.CATALOGO_DISPOSITIVO_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CPE_OWNER.CATALOGO_DISPOSITIVO_SEQ")
	@Column(name = "ID")
	private Integer id;

	@Basic
	@Column(name = "MODELO")
	private String modelo;

	@Basic
	@Column(name = "SKU")
	private String sku;

	@Basic
	@Column(name = "FABRICANTE")
	private String fabricante;

	/**
	 * Kept as a bare number, so JPA neither checks it against CATEGORIA_DISPOSITIVO nor loads the
	 * category; a caller needs its own lookup by this id, and null leaves the column empty.
	 */
	@Basic
	@Column(name = "CATEGORIA_DISPOSITIVO_ID")
	private Integer categoriaDispositivoId;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getModelo() {
		return modelo;
	}

	public void setModelo(String modelo) {
		this.modelo = modelo;
	}

	public String getSku() {
		return sku;
	}

	public void setSku(String sku) {
		this.sku = sku;
	}

	public String getFabricante() {
		return fabricante;
	}

	public void setFabricante(String fabricante) {
		this.fabricante = fabricante;
	}

	public Integer getCategoriaDispositivoId() {
		return categoriaDispositivoId;
	}

	public void setCategoriaDispositivoId(Integer categoriaDispositivoId) {
		this.categoriaDispositivoId = categoriaDispositivoId;
	}

	@Override
	public String toString() {
		// Prints the category as its id, since no category object is held.
		return "CatalogoDispositivo [id=" + id + ", modelo=" + modelo + ", sku=" + sku + ", fabricante="
				+ fabricante + ", categoriaDispositivoId=" + categoriaDispositivoId + "]";
	}
}
