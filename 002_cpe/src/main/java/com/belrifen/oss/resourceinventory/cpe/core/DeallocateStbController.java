/*
 * Releases a set-top-box allocation in one transaction. It finds the subscriber service and, among
 * that service's logical resources, the first in the NAO_INSTALADO state, then deletes that
 * resource and its physical device. The service is deleted too when that resource was its only
 * one. Nothing changes if no service is found or no resource is in that state, and unexpected
 * exceptions are wrapped as RICPE_999.
 */
package com.belrifen.oss.resourceinventory.cpe.core;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.cpe.entity.DispositivoFisico;
import com.belrifen.oss.resourceinventory.cpe.entity.EstadoRecursoLogico;
import com.belrifen.oss.resourceinventory.cpe.entity.RecursoLogico;
import com.belrifen.oss.resourceinventory.cpe.entity.ServicoAssinante;
import com.belrifen.oss.resourceinventory.cpe.enums.EstadoRecurso;
import com.belrifen.oss.resourceinventory.cpe.enums.FalloutCode;
import com.belrifen.oss.resourceinventory.cpe.repository.DispositivoFisicoRepository;
import com.belrifen.oss.resourceinventory.cpe.repository.EstadoRecursoLogicoRepository;
import com.belrifen.oss.resourceinventory.cpe.repository.RecursoLogicoRepository;
import com.belrifen.oss.resourceinventory.cpe.repository.ServicoAssinanteRepository;
import com.belrifen.oss.resourceinventory.cpe.utils.EntityExtractor;
import com.belrifen.oss.resourceinventory.cpe.validation.Deallocate;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;

import java.util.List;
import java.util.Optional;

import javax.inject.Inject;
import javax.transaction.Transactional;

public class DeallocateStbController
{
	@Inject private OSSLogger logger;
	@Inject private ServicoAssinanteRepository servicoAssinanteRepository;
	@Inject private RecursoLogicoRepository recursoLogicoRepository;
	@Inject private DispositivoFisicoRepository dispositivoFisicoRepository;
	@Inject private EstadoRecursoLogicoRepository estadoRecursoLogicoRepository;

	@Transactional(rollbackOn = OSSBusinessException.class)
	public ResourceInventoryEntity deallocate(@Deallocate ResourceInventoryEntity entity) throws OSSBusinessException
	{
		try
		{
			logger.log("INFO", "Iniciando o deallocate no R_CPE_STB...");
			// This service id drives the list of logical resources, while the service itself is
			// looked up from the whole entity.
			String serviceId = EntityExtractor.extractServiceId(entity);
			ServicoAssinante servicoAssinante = servicoAssinanteRepository.findByServiceId(entity);
			if (null != servicoAssinante)
			{
				EstadoRecursoLogico estadoRecursoLogico = estadoRecursoLogicoRepository.findByEstadoRecurso(
						EstadoRecurso.NAO_INSTALADO);
				// The list is read before anything is deleted, so its size still counts the
				// resource that is about to be removed.
				List<RecursoLogico> recursosLogicos = recursoLogicoRepository.listByServiceId(serviceId);
				// findFirst removes at most one resource per call, even if several are in the
				// NAO_INSTALADO state.
				Optional<RecursoLogico> recursoLogicoFound = recursosLogicos.stream().filter(
						recursoLogico -> estadoRecursoLogico.getId().equals(recursoLogico.getEstadoRecursoLogicoId()))
						.findFirst();

				if (recursoLogicoFound.isPresent())
				{
					DispositivoFisico dispositivoFisico = dispositivoFisicoRepository.findById(
							recursoLogicoFound.get().getDispositivoFisicoId());
					recursoLogicoRepository.delete(recursoLogicoFound.get());
					// The device is kept while other logical resources still use it (hasChildren).
					dispositivoFisicoRepository.delete(dispositivoFisico);
					// With two resources listed, the service stays; with one, removing it leaves
					// the service with none, so the service is deleted.
					if (recursosLogicos.size() == 1)
						servicoAssinanteRepository.delete(servicoAssinante);
				}
				logger.log("INFO", "Finalizando o deallocate no R_CPE_STB...");
			}
		} catch (OSSBusinessException obe) {
			logger.error(obe.getMessage(), obe);
			throw obe;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw new OSSBusinessException(FalloutCode.RICPE_999.getDescription(), FalloutCode.RICPE_999.getValue(), e.getMessage());
		}
		return entity;
	}
}
