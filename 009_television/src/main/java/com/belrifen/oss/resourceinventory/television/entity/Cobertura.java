/*
 * Maps one row of a named native query that links each city and state, through a relation table,
 * to its coverage offers, giving one row per offered technology with its CAS, satellite, network
 * owner and TV platform. The query is looked up by the name in QUERY_COVERAGE, and the controller
 * reads these rows grouped by city and state.
 */
package com.belrifen.oss.resourceinventory.television.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;

/**
 * Resource Inventory & Television Coverage Query Entity
 * 
 */

@Entity
@NamedNativeQueries({
	// ROWNUM numbers the joined rows so each gets a value for the @Id column; the numbers follow
	// the row order of one run and are not keys of any stored table.
	@NamedNativeQuery(name = Cobertura.QUERY_COVERAGE, 
			query = "SELECT ROWNUM as ID, TUC.UF, TUC.CIDADE, TC.TECHNOLOGY, TC.CAS, TC.SATELLITE, TC.NETWORK_OWNER, TC.TV_PLATFORM\r\n" + 
					"FROM RESOURCE_INVENTORY_TV_OWNER.TBL_UF_CIDADE TUC, \r\n" + 
					"\t RESOURCE_INVENTORY_TV_OWNER.TBL_COBERTURA TC,\r\n" + 
					"\t RESOURCE_INVENTORY_TV_OWNER.TBL_RL_CIDADE_COBERTURA TRCC\r\n" + 
					"WHERE TRCC.ID_CIDADE = TUC.ID\r\n" + 
					"AND TRCC.ID_TECNOLOGIA = TC.ID",
			resultClass = Cobertura.class)
})
public class Cobertura implements Serializable{

	private static final long serialVersionUID = 1L;
	
	public static final String QUERY_COVERAGE = "QueryCoverage";
	
	// Because the ID is only a row number, two runs can give the same ID to different city and
	// technology pairs.
	@Id
	@Column(name = "ID")
	private String id;
	
	@Column
	private String uf;
	
	@Column
	private String cidade;
	
	// Columns without a name map by field name; those whose field and column names differ, such as
	// networkOwner to NETWORK_OWNER, are named explicitly to match the query's columns.
	@Column(name = "technology")
	private String technology;
	
	@Column
	private String cas;

	@Column
	private String satellite;
	
	@Column(name = "network_owner")
	private String networkOwner;
	
	@Column(name = "tv_platform")
	private String tvPlatform;

	// JPA needs this no-argument constructor to build entities from query results.
	public Cobertura() {
		super();
	}

	// This constructor leaves uf and cidade null; only rows loaded through the query carry the
	// city and state.
	public Cobertura(String id, String technology, String cas, String satellite, String networkOwner, String tvPlatform) {
		this.id = id;
		this.technology = technology;
		this.cas = cas;
		this.satellite = satellite;
		this.networkOwner = networkOwner;
		this.tvPlatform = tvPlatform;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTechnology() {
		return technology;
	}

	public void setTechnology(String technology) {
		this.technology = technology;
	}

	public String getCas() {
		return cas;
	}

	public void setCas(String cas) {
		this.cas = cas;
	}

	public String getSatellite() {
		return satellite;
	}

	public void setSatellite(String satellite) {
		this.satellite = satellite;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getUf() {
		return uf;
	}

	public void setUf(String uf) {
		this.uf = uf;
	}

	public String getCidade() {
		return cidade;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public String getNetworkOwner() {
		return networkOwner;
	}

	public void setNetworkOwner(String networkOwner) {
		this.networkOwner = networkOwner;
	}

	@Override
	public String toString() {
		return "Cobertura [id=" + id + ", uf=" + uf + ", cidade=" + cidade + ", technology=" + technology + ", cas="
				+ cas + ", satellite=" + satellite + ", networkOwner=" + networkOwner + ", tvPlatform"+tvPlatform+"]";
	}

	public String getTvPlatform() {
		return tvPlatform;
	}
 
	public void setTvPlatform(String tvPlatform) {
		this.tvPlatform = tvPlatform;
	}

	
}
