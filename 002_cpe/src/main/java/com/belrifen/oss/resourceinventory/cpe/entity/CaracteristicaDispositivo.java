/*
 * Maps one CARACTERISTICA_DISPOSITIVO row: an id from a database sequence, the owning
 * CatalogoDispositivo joined through CATALOGO_DISPOSITIVO_ID, and a free-text name and value pair,
 * with getters, setters and a toString that prints every field.
 */
package com.belrifen.oss.resourceinventory.cpe.entity;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * JPA entity for CARACTERISTICA_DISPOSITIVO: a named value of a catalogue entry. Unlike the other
 * entities the catalogue is mapped as an association, which the query on catalogo.id needs.
 */
@Entity
@Table(name = "CARACTERISTICA_DISPOSITIVO")
public class CaracteristicaDispositivo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * With allocationSize 1 each new row takes one value from
	 * CPE_OWNER.CARACTERISTICA_DISPOSITIVO_SEQ and no block is kept in memory; the id stays null
	 * until the row is persisted.
	 */
	@Id
	@SequenceGenerator(name = "CPE_OWNER.CARACTERISTICA_DISPOSITIVO_SEQ", sequenceName = "CPE_OWNER.CARACTERISTICA_DISPOSITIVO_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CPE_OWNER.CARACTERISTICA_DISPOSITIVO_SEQ")
	@Column(name = "ID")
	private Integer id;

	/**
	 * A ManyToOne loads eagerly by default, so reading a characteristic also loads its catalogue
	 * row; a null catalogue leaves the foreign key column null.
	 */
	@ManyToOne
	@JoinColumn(name = "CATALOGO_DISPOSITIVO_ID")
	private CatalogoDispositivo catalogo;

	@Basic
	@Column(name = "NOME_CARACTERISTICA")
	private String nomeCaracteristica;

	@Basic
	@Column(name = "VALOR")
	private String valor;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public CatalogoDispositivo getCatalogo() {
		return catalogo;
	}

	public void setCatalogo(CatalogoDispositivo catalogo) {
		this.catalogo = catalogo;
	}

	public String getNomeCaracteristica() {
		return nomeCaracteristica;
	}

	public void setNomeCaracteristica(String nomeCaracteristica) {
		this.nomeCaracteristica = nomeCaracteristica;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	@Override
	public String toString() {
		// Includes the catalogue's own toString, which prints only its plain fields, so the text
		// does not loop back here.
		return "CaracteristicaDispositivo [id=" + id + ", catalogo=" + catalogo + ", nomeCaracteristica="
				+ nomeCaracteristica + ", valor=" + valor + "]";
	}
}
