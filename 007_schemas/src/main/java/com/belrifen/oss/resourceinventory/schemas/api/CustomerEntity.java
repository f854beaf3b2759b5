/*
 * JPA entity for CUSTOMER rows, holding an access designator and a status under a
 * database-generated id. The named query CustomerEntity.byAccessDesignator selects on an exact
 * designator match, and callers must bind :accessDesignator before running it. The mapping
 * declares no uniqueness on the designator, so the query may return several rows.
 */
package com.belrifen.oss.resourceinventory.schemas.api;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * A customer of the repository, found by its access designator.
 */
@Entity
@Table(name = "CUSTOMER")
@NamedQuery(name = "CustomerEntity.byAccessDesignator", query = "SELECT c FROM CustomerEntity c WHERE c.accessDesignator = :accessDesignator")
public class CustomerEntity {

	/**
	 * The IDENTITY strategy leaves the id null on new instances until the insert has run.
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

	@Override
	public String toString() {
		// Plain string concatenation, so any null field shows as the text "null" rather than
		// failing.
		return "CustomerEntity [id=" + id + ", accessDesignator=" + accessDesignator + ", status=" + status + "]";
	}

}
