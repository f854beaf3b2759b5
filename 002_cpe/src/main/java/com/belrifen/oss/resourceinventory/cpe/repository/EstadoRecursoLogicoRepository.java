/*
 * Resolves an EstadoRecurso enum value to its EstadoRecursoLogico row by matching the enum's value
 * text against the stored state name, logging the lookup at INFO.
 */
package com.belrifen.oss.resourceinventory.cpe.repository;

import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.cpe.entity.EstadoRecursoLogico;
import com.belrifen.oss.resourceinventory.cpe.enums.EstadoRecurso;
import com.belrifen.oss.resourceinventory.cpe.repository.factory.GenericRepository;

import java.util.List;

import javax.inject.Inject;
import javax.persistence.Query;

public class EstadoRecursoLogicoRepository extends GenericRepository 
{
	@Inject private OSSLogger logger;

    // Busca o EstadoRecursoLogico pelo EstadoRecurso, sem diferenciar maiúsculas
    public EstadoRecursoLogico findByEstadoRecurso(EstadoRecurso estadoRecurso) {
        // A null estadoRecurso throws NullPointerException here, before any query runs.
        logger.log("INFO", "Buscando o id correspondente ao estado " + estadoRecurso.getValue() + "...");
        Query query = factory.createQuery("SELECT er FROM EstadoRecursoLogico er WHERE UPPER(er.estadoRecurso) = ?1");
        // The enum's value is upper-cased to match the UPPER applied to the column, so "ativo" and
        // "ATIVO" find the same row.
        query.setParameter(1, estadoRecurso.getValue().toUpperCase());
        List<EstadoRecursoLogico> estadoRecursoLogicoList = query.getResultList();
        // Returns null when no row has that state, and the first row when several do.
        return estadoRecursoLogicoList.isEmpty() ? null : estadoRecursoLogicoList.get(0);
    }
}
