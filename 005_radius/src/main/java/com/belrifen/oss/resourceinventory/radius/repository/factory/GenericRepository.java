/*
 * Gives repositories the RADIUS_OWNER schema name and an EntityManager for the RadiusDS
 * persistence context, which is injected into a private field and read through the getter.
 */
package com.belrifen.oss.resourceinventory.radius.repository.factory;

import java.io.Serializable;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

public class GenericRepository implements Serializable {

    private static final long serialVersionUID = 7631646285861246788L;
    
    /**
     * Default schema para repositorios que utilizam esta base de dados.
     * */
    public static final String RADIUS_SCHEMA = "RADIUS_OWNER";

    /**
     * Only the container fills this field, so an instance created with new keeps it null.
     */
    @PersistenceContext(name = "RadiusDS")
    private EntityManager factory;

    public EntityManager getFactory() {
	return factory;
    }

}
