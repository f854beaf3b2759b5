/*
 * Reads CategoriaDispositivo rows through the EntityManager inherited from GenericRepository. It
 * offers one lookup by name that ignores case and one full listing, and each logs before it
 * queries.
 */
package com.belrifen.oss.resourceinventory.cpe.repository;

import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.cpe.entity.CategoriaDispositivo;
import com.belrifen.oss.resourceinventory.cpe.repository.factory.GenericRepository;

import java.util.List;

import javax.inject.Inject;
import javax.persistence.Query;

public class CategoriaDispositivoRepository extends GenericRepository
{
	@Inject private OSSLogger logger;

	/**
	 * Busca a categoria pelo nome, sem diferenciar maiúsculas; null quando não existe.
	 */
	public CategoriaDispositivo findByNomeCategoria(String nomeCategoria) {
		logger.log("INFO", "Buscando a categoria de dispositivo " + nomeCategoria + "...");
		Query query = factory.createQuery("SELECT c FROM CategoriaDispositivo c WHERE UPPER(c.nomeCategoria) = ?1");
		// Upper-casing the argument matches the UPPER on the column, so 'ont' finds 'ONT'. A null
		// name is bound as null, and a comparison with null matches no row, so the method returns
		// null.
		query.setParameter(1, nomeCategoria != null ? nomeCategoria.toUpperCase() : null);
		List<CategoriaDispositivo> categorias = query.getResultList();
		// The query has no ORDER BY. If stored names differ only in case, which row comes first is
		// not fixed.
		return categorias.isEmpty() ? null : categorias.get(0);
	}

	public List<CategoriaDispositivo> listAll() {
		logger.log("INFO", "Buscando todas as categorias de dispositivo");
		Query query = factory.createQuery("SELECT c FROM CategoriaDispositivo c");
		List<CategoriaDispositivo> categorias = query.getResultList();
		logger.log("INFO", "Encontradas " + categorias.size() + " categorias!");
		return categorias;
	}
}
