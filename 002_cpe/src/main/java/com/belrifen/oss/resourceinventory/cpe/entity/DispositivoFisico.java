/*
 * Maps each row of the DISPOSITIVO_FISICO table to a serializable JPA entity with a generated id,
 * two serial-number columns, a MAC address, an expected and a current category code and a
 * catalogue id. It declares no JPA relationships. Every column that points elsewhere is held as a
 * bare Integer, so any linked row must be loaded by a separate query.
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
@Table(name = "DISPOSITIVO_FISICO")
public class DispositivoFisico implements Serializable {
	/**
	 * Fixed at 1, so serialized instances stay compatible until this value is changed by hand.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * On persist, JPA fills the id from the CPE_OWNER.DISPOSITIVO_FISICO_SEQ sequence. With
	 * allocationSize 1, each insert takes exactly one sequence value and no block of ids is cached
	 * on the client.
	 */
	@Id
    @SequenceGenerator(name = "CPE_OWNER.DISPOSITIVO_FISICO_SEQ", sequenceName = "CPE_OWNER.DISPOSITIVO_FISICO_SEQ", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CPE_OWNER.DISPOSITIVO_FISICO_SEQ")
    @Column(name = "ID")
	private Integer id;
    
    @Basic
    @Column(name = "NUMERO_SERIAL")
    private String numeroSerial;
    
    @Basic
    @Column(name = "MACADDRESS")
    private String macAddress;
    
    /**
     * The expected and current categories are separate Integer codes, so a mismatch between them
     * is kept as data; nothing in the entity compares or validates them.
     */
    @Basic
    @Column(name = "CATEGORIA_DISPOSITIVO_ESPERADA")
    private Integer categoriaDispositivoEsperada;
    
    @Basic
    @Column(name = "CATEGORIA_DISPOSITIVO_CORRENTE")
    private Integer categoriaDispositivoCorrente;
    
    /**
     * This is a plain column, not a mapped association, so loading a device never fetches the
     * catalogue row.
     */
    @Basic
    @Column(name = "CATALOGO_DISPOSITIVO_ID")
    private Integer catalogoDispositivoId;
    
    @Basic
    @Column(name = "NUMERO_SERIAL_GPON")
    private String numeroSerialGpon;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getNumeroSerial() {
		return numeroSerial;
	}

	public void setNumeroSerial(String numeroSerial) {
		this.numeroSerial = numeroSerial;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public Integer getCategoriaDispositivoEsperada() {
		return categoriaDispositivoEsperada;
	}

	public void setCategoriaDispositivoEsperada(Integer categoriaDispositivoEsperada) {
		this.categoriaDispositivoEsperada = categoriaDispositivoEsperada;
	}

	public Integer getCategoriaDispositivoCorrente() {
		return categoriaDispositivoCorrente;
	}

	public void setCategoriaDispositivoCorrente(Integer categoriaDispositivoCorrente) {
		this.categoriaDispositivoCorrente = categoriaDispositivoCorrente;
	}

	public Integer getCatalogoDispositivoId() {
		return catalogoDispositivoId;
	}

	public void setCatalogoDispositivoId(Integer catalogoDispositivoId) {
		this.catalogoDispositivoId = catalogoDispositivoId;
	}

	public String getNumeroSerialGpon() {
		return numeroSerialGpon;
	}

	public void setNumeroSerialGpon(String numeroSerialGpon) {
		this.numeroSerialGpon = numeroSerialGpon;
	}

	/**
	 * Prints every mapped field, including both serial numbers and the MAC address. Null fields
	 * appear as the text null.
	 */
	@Override
	public String toString() {
		return "DispositivoFisico [id=" + id + ", numeroSerial=" + numeroSerial + ", macAddress=" + macAddress
				+ ", categoriaDispositivoEsperada=" + categoriaDispositivoEsperada + ", categoriaDispositivoCorrente="
				+ categoriaDispositivoCorrente + ", catalogoDispositivoId=" + catalogoDispositivoId
				+ ", numeroSerialGpon=" + numeroSerialGpon + "]";
	}
}
