/*
 * Releases CPE resources for one resource order item in a single transaction; MODIFY actions go to
 * the helper. Any other action deletes the service's logical resource and the service itself. The
 * physical device is deleted too, unless another logical resource still points to it. After a VOIP
 * service is removed, the idFxs values of the remaining VOIP logical resources on the same access
 * id are renumbered 1..n.
 */
package com.belrifen.oss.resourceinventory.cpe.core;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.cpe.entity.DispositivoFisico;
import com.belrifen.oss.resourceinventory.cpe.entity.RecursoLogico;
import com.belrifen.oss.resourceinventory.cpe.entity.ServicoAssinante;
import com.belrifen.oss.resourceinventory.cpe.enums.FalloutCode;
import com.belrifen.oss.resourceinventory.cpe.enums.RoiAction;
import com.belrifen.oss.resourceinventory.cpe.enums.TipoRfs;
import com.belrifen.oss.resourceinventory.cpe.helper.AllocateHelper;
import com.belrifen.oss.resourceinventory.cpe.repository.DispositivoFisicoRepository;
import com.belrifen.oss.resourceinventory.cpe.repository.RecursoLogicoRepository;
import com.belrifen.oss.resourceinventory.cpe.repository.ServicoAssinanteRepository;
import com.belrifen.oss.resourceinventory.cpe.utils.EntityExtractor;
import com.belrifen.oss.resourceinventory.cpe.validation.Deallocate;
import com.belrifen.oss.resourceinventory.schemas.ServiceSpecCharDescribes;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.transaction.Transactional;

public class DeallocateController
{
	@Inject private ServicoAssinanteRepository servicoAssinanteRepository;
	@Inject private DispositivoFisicoRepository dispositivoFisicoRepository;
	@Inject private RecursoLogicoRepository recursoLogicoRepository;
	@Inject private OSSLogger logger;
	@Inject private AllocateHelper helper;

	/**
	 * As in allocate, checked business exceptions need rollbackOn, and unexpected ones are wrapped
	 * as RICPE_999 so they also roll back.
	 */
	@Transactional(rollbackOn = OSSBusinessException.class)
	public ResourceInventoryEntity deallocate(@Deallocate ResourceInventoryEntity entity)
			throws OSSBusinessException {
		try {
            logger.log("INFO", "Iniciando o deallocate no CPE...");
			String roiAction = EntityExtractor.extractResourceOrderItemAction(entity);
            // Every action except MODIFY, including a null one, is handled as a deletion.
            if (isModify(roiAction))
                modify(entity);
            else
                delete(entity);
            logger.log("INFO", "Finalizando o deallocate no CPE...");
		} catch (OSSBusinessException obe) {
			logger.error(obe.getMessage(), obe);
			throw obe;
		} catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw new OSSBusinessException(FalloutCode.RICPE_999.getDescription(), FalloutCode.RICPE_999.getValue(),
                    e.getMessage());
        }
		return entity;
	}

	private void redefineIdFxs(ResourceInventoryEntity entity) throws OSSBusinessException {
		try {
			logger.log("INFO", "Iniciando a redefinição dos campos ID_FXS das entidades Recursos Lógico...");
			// Only VOIP services on the request's access id are kept, and they decide which
			// logical resources get renumbered.
			List<ServicoAssinante> servicoAssinanteList = servicoAssinanteRepository.listByAccessId(entity).stream().filter(sa ->
					TipoRfs.VOIP.getRoiName().equalsIgnoreCase(sa.getTipoRfs())).collect(Collectors.toList());

			// Logical resources on the access id are kept only if they belong to one of those VOIP
			// services.
			List<RecursoLogico> recursoLogicoList = recursoLogicoRepository.listByAccessId(entity).stream().filter(rl ->
					servicoAssinanteList.stream().anyMatch(sa-> sa.getId().equals(rl.getServicoAssinanteId()))
			).collect(Collectors.toList());

			Optional<ServiceSpecCharDescribes> voiceTotalPortsOptional = EntityExtractor.extractVoiceTotalPorts(entity);
			// Renumbering happens only when the request carries the voice total ports
			// characteristic; otherwise the values stay as they are.
			if (voiceTotalPortsOptional.isPresent()){
				// Sorting by the current idFxs keeps the relative order of ports. For example, 1,
				// 3, 4 left after removing 2 become 1, 2, 3.
				List<RecursoLogico> recursoLogicoListPorIdFxs = recursoLogicoList.stream().sorted((p1,p2) ->
						p1.getIdFxs().compareTo(p2.getIdFxs())).collect(Collectors.toList());

				Integer numero = 1;
				for (RecursoLogico rl : recursoLogicoListPorIdFxs){
					rl.setIdFxs(numero);
					numero++;
					recursoLogicoRepository.update(rl);
				}
			}
			logger.log("INFO", "Finalizando a redefinição dos campos ID_FXS das entidades Recursos Lógico...");
		}  catch (OSSBusinessException obe) {
			logger.error(obe.getMessage(), obe);
			throw obe;
		} catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw new OSSBusinessException(FalloutCode.RICPE_999.getDescription(), FalloutCode.RICPE_999.getValue(), e.getMessage());
        }
	}

	private void delete(ResourceInventoryEntity entity) throws OSSBusinessException {
		// When no service matches, the deletion does nothing and the call still succeeds.
		ServicoAssinante servicoAssinante = servicoAssinanteRepository.findByServiceId(entity);
		if (null != servicoAssinante) {
			RecursoLogico recursoLogico = recursoLogicoRepository.findByServicoAssinanteId(servicoAssinante.getId());
			// The device is read before the logical resource is deleted, because its id comes from
			// that resource.
			DispositivoFisico dispositivoFisico = dispositivoFisicoRepository.findById(recursoLogico.getDispositivoFisicoId());

			// The logical resource is deleted before the children check, so the check only sees
			// other resources that use the device.
			recursoLogicoRepository.delete(recursoLogico);
			servicoAssinanteRepository.delete(servicoAssinante);
			if(!hasDispositivoFisicoChildren(dispositivoFisico))
				dispositivoFisicoRepository.delete(dispositivoFisico);

			// Renumbering runs after the delete, so the removed port no longer takes part in the
			// sequence.
			if (TipoRfs.VOIP.getRoiName().equalsIgnoreCase(servicoAssinante.getTipoRfs()))
				redefineIdFxs(entity);
		}
	}

	private boolean hasDispositivoFisicoChildren(DispositivoFisico df) throws OSSBusinessException {
		// True while at least one logical resource still references the device.
		return null!=recursoLogicoRepository.findByDispositivoFisicoId(df.getId());
	}

	private boolean isModify(String action) {
		return (null != action && RoiAction.MODIFY.getAction().equalsIgnoreCase(action));
	}

	private void modify(ResourceInventoryEntity entity) throws OSSBusinessException {
		logger.log("INFO", "Action MODIFY");
		helper.modify(entity);
	}
}
