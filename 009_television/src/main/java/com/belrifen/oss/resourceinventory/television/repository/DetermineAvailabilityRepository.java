/*
 * Runs the coverage named query on every call and groups the rows into lists keyed by city and
 * state, so a change in the table shows on the next call.
 */
package com.belrifen.oss.resourceinventory.television.repository;

import com.belrifen.oss.resourceinventory.television.entity.CidadeUf;
import com.belrifen.oss.resourceinventory.television.entity.Cobertura;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Repository tbl_cobertura: the coverage of every city, grouped by city and state.
 */
public class DetermineAvailabilityRepository {

	@PersistenceContext(name = "televisionDS")
	private EntityManager factory;

	public Map<CidadeUf, List<Cobertura>> getCobertura() {
		List<Cobertura> linhas = factory.createNamedQuery(Cobertura.QUERY_COVERAGE, Cobertura.class).getResultList();

		Map<CidadeUf, List<Cobertura>> cobertura = new HashMap<>();
		for (Cobertura linha : linhas) {
			// computeIfAbsent creates the list on a key's first row, so rows keep query order
			// within each key, and a city without rows has no entry at all.
			cobertura.computeIfAbsent(new CidadeUf(linha.getCidade(), linha.getUf()), k -> new ArrayList<>()).add(linha);
		}
		return cobertura;
	}

}
