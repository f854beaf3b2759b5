/*
 * JPA entity that maps one CUSTOMER_AUDIT row to an access designator and a free-form status
 * string, keyed by a database-generated id.
 */
package com.belrifen.oss.resourceinventory.schemas.api;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * An audit entry: the status recorded for an access designator.
 */
@Entity
@Table(name = "CUSTOMER_AUDIT")
public class CustomerAuditEntity {

	/**
	 * With IDENTITY the database assigns the id on insert. A new instance therefore carries a null
	 * id until it has been persisted and flushed, and callers should not set it by hand for new
	 * rows.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ID")
	private Long id;

	@Column(name = "ACCESS_DESIGNATOR")
	private String accessDesignator;

	@Column(name = "STATUS")
	private String status;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getAccessDesignator() {
		return accessDesignator;
	}

	public void setAccessDesignator(String accessDesignator) {
		this.accessDesignator = accessDesignator;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
