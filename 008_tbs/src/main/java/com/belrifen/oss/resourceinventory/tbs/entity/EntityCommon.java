package com.belrifen.oss.resourceinventory.tbs.entity;

import java.io.Serializable;

/**
 * Superclasse das entidades das consultas nativas; cada subclasse mapeia a propria identidade.
 */
public abstract class EntityCommon<T> implements Serializable {

	/**
	 * Changing this value breaks deserialization of subclass instances serialized with the old
	 * value.
	 */
	private static final long serialVersionUID = 1L;

	public EntityCommon() {
	}

	public abstract T getId();

	public abstract void setId(T id);
}
