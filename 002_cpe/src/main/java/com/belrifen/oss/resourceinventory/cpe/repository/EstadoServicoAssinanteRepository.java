/*
 * Finds the ESTADO_SERVICO_ASSINANTE row whose text equals an EstadoServico value, ignoring case.
 * It queries through the EntityManager inherited from GenericRepository.
 */
package com.belrifen.oss.resourceinventory.cpe.repository;

import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.cpe.entity.EstadoServicoAssinante;
import com.belrifen.oss.resourceinventory.cpe.enums.EstadoServico;
import com.belrifen.oss.resourceinventory.cpe.repository.factory.GenericRepository;

import java.util.List;

import javax.inject.Inject;
import javax.persistence.Query;

public class EstadoServicoAssinanteRepository extends GenericRepository
{
	@Inject private OSSLogger logger;

	// Busca o EstadoServicoAssinante pelo EstadoServico, sem diferenciar maiúsculas
	public EstadoServicoAssinante findByEstadoServico(EstadoServico estadoServico) {
		logger.log("INFO", "Buscando o id correspondente ao estado de serviço " + estadoServico.getValue() + "...");
		Query query = factory.createQuery("SELECT e FROM EstadoServicoAssinante e WHERE UPPER(e.estadoServico) = ?1");
		// Both sides are upper-cased, so 'Em aprovisionamento' matches 'EM APROVISIONAMENTO'. A
		// null estadoServico throws NullPointerException at the log line before any query runs.
		query.setParameter(1, estadoServico.getValue().toUpperCase());
		List<EstadoServicoAssinante> estados = query.getResultList();
		return estados.isEmpty() ? null : estados.get(0);
	}
}
