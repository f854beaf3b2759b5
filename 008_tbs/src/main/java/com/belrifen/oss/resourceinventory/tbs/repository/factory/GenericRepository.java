package com.belrifen.oss.resourceinventory.tbs.repository.factory;

import java.io.Serializable;

import javax.persistence.EntityManager;
import javax.persistence.Parameter;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

public class GenericRepository implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Every repository that reads this getter shares the persistence context of the "TbsDS"
     * unit (the ASAP procedures of the TBS).
     */
    @PersistenceContext(name = "TbsDS")
    private EntityManager factory;

    public EntityManager getFactory() {
	return factory;
    }

    /**
     * Linha de log da chamada: nome da procedure e os parametros ja informados (os de saida e os
     * cursores ainda nao tem valor e ficam de fora).
     */
    public String getlogIn(String procName, Query query) {
	// Example line: "Executando a procedure allocate - Parametros: P_PON=123 P_RPON=...".
	StringBuilder log = new StringBuilder("Executando a procedure ").append(procName).append(" - Parametros:");
	for (Parameter<?> parameter : query.getParameters()) {
	    // getParameterValue throws IllegalStateException for an unbound parameter; this test skips
	    // the out parameters and cursors.
	    if (query.isBound(parameter)) {
		log.append(" ").append(parameter.getName()).append("=").append(query.getParameterValue(parameter));
	    }
	}
	return log.toString();
    }

}
