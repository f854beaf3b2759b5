/*
 * Removes one subscriber's logical resource from the CPE inventory in a single transaction. It
 * then deletes the subscriber service and the physical device once no logical resource still
 * points to them. The request entity leads to the subscriber service, then its logical resource,
 * then that resource's device. The resource's state is checked before any delete. Every failure
 * reaches the caller as an OSSBusinessException, which is the type the transaction rolls back on.
 */
package com.belrifen.oss.resourceinventory.cpe.core;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.cpe.entity.DispositivoFisico;
import com.belrifen.oss.resourceinventory.cpe.entity.EstadoRecursoLogico;
import com.belrifen.oss.resourceinventory.cpe.entity.RecursoLogico;
import com.belrifen.oss.resourceinventory.cpe.entity.ServicoAssinante;
import com.belrifen.oss.resourceinventory.cpe.enums.CpeWsName;
import com.belrifen.oss.resourceinventory.cpe.enums.EstadoRecurso;
import com.belrifen.oss.resourceinventory.cpe.enums.FalloutCode;
import com.belrifen.oss.resourceinventory.cpe.enums.TipoRfs;
import com.belrifen.oss.resourceinventory.cpe.factory.OssBusinessExceptionFactory;
import com.belrifen.oss.resourceinventory.cpe.repository.DispositivoFisicoRepository;
import com.belrifen.oss.resourceinventory.cpe.repository.EstadoRecursoLogicoRepository;
import com.belrifen.oss.resourceinventory.cpe.repository.RecursoLogicoRepository;
import com.belrifen.oss.resourceinventory.cpe.repository.ServicoAssinanteRepository;
import com.belrifen.oss.resourceinventory.cpe.utils.EntityExtractor;
import com.belrifen.oss.resourceinventory.cpe.validation.Uninstall;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;

import javax.inject.Inject;
import javax.transaction.Transactional;

public class UninstallController {

	@Inject
	private OSSLogger logger;

	@Inject
	private ServicoAssinanteRepository servicoAssinanteRepository;

	@Inject
	private RecursoLogicoRepository recursoLogicoRepository;

	@Inject
	private DispositivoFisicoRepository dispositivoFisicoRepository;

	@Inject
	private EstadoRecursoLogicoRepository estadoRecursoLogicoRepository;

	@Transactional(rollbackOn = {OSSBusinessException.class})
	public ResourceInventoryEntity uninstall(@Uninstall ResourceInventoryEntity entity) throws OSSBusinessException {
		try {
			logger.log("INFO", "Iniciando o Uninstall no CPE...");

			ServicoAssinante servicoAssinante = this.servicoAssinanteRepository.findByServiceId(entity);

			// An unknown subscriber becomes a fallout. The message names the RFS type, taken from
			// the resource order item name, and the service id, or the access id when no service
			// id is present.
			if (servicoAssinante == null) {
				final String serviceId = EntityExtractor.extractServiceId(entity) != null
						? EntityExtractor.extractServiceId(entity)
						: EntityExtractor.extractAccessId(entity);

				throw OssBusinessExceptionFactory.getFalloutOSSBusinessException(OssBusinessExceptionFactory.DEFAULT_ERROR_CODE, "Não foi encontrado um cliente com o Designador de "
						.concat(TipoRfs.fromRoiName(EntityExtractor.extractResourceOrderItemName(entity)).getType())
						.concat(" ")
						.concat(serviceId), CpeWsName.UNINSTALL);
			}

			final RecursoLogico recursoLogico = recursoLogicoRepository.findByServicoAssinanteId(servicoAssinante.getId());

			final DispositivoFisico dispositivoFisico = dispositivoFisicoRepository.findById(recursoLogico.getDispositivoFisicoId());

			EstadoRecursoLogico estadoRecursoLogico = estadoRecursoLogicoRepository.findByEstadoRecurso(EstadoRecurso.NAO_INSTALADO);

			// A logical resource already in the NAO_INSTALADO state counts as nothing to remove,
			// so the request fails here and nothing is deleted.
			if(estadoRecursoLogico.getId().equals(recursoLogico.getEstadoRecursoLogicoId())) {
				final String serviceId = EntityExtractor.extractServiceId(entity) != null
						? EntityExtractor.extractServiceId(entity)
						: EntityExtractor.extractAccessId(entity);

				throw OssBusinessExceptionFactory.getFalloutOSSBusinessException(OssBusinessExceptionFactory.DEFAULT_ERROR_CODE, 
						"Nenhum recurso lógico encontrado para remoção com o Designador de ".concat(
								TipoRfs.fromRoiName(EntityExtractor.extractResourceOrderItemName(entity)).getType())
								.concat(" ")
								.concat(serviceId),
								CpeWsName.UNINSTALL);
			}

			// The logical resource must be deleted before the child checks below. If the checks
			// ran first, they would find this same resource and never remove its parents.
			this.recursoLogicoRepository.delete(recursoLogico);

			// The subscriber service is removed only when no other logical resource references it.
			if (!this.hasServicoAssinanteChildren(servicoAssinante)) {
				this.servicoAssinanteRepository.delete(servicoAssinante);
			}

			if (!this.hasDispositivoFisicoChildren(dispositivoFisico)) {
				this.dispositivoFisicoRepository.delete(dispositivoFisico);
			}

			logger.log("INFO", "Finalizando o Uninstall no CPE...");

			return entity;

		} catch (OSSBusinessException obe) {
			logger.error(obe.getMessage(), obe);
			throw obe;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw new OSSBusinessException(FalloutCode.RICPE_999.getDescription(), FalloutCode.RICPE_999.getValue(), e.getMessage());
		}
	}

	/**
	 * Children exist when the lookup by device id returns a non-null logical resource.
	 */
	private boolean hasDispositivoFisicoChildren(DispositivoFisico df) throws OSSBusinessException {
		return this.recursoLogicoRepository.findByDispositivoFisicoId(df.getId()) != null;
	}

	private boolean hasServicoAssinanteChildren(ServicoAssinante sa) throws OSSBusinessException{
		return this.recursoLogicoRepository.findByServicoAssinanteId(sa.getId()) != null;
	}

}
