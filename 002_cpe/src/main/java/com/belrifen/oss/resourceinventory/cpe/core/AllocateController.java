/*
 * Allocates CPE resources for one resource order item. allocate reads the item's action, its name
 * and the service id, and rejects a VOIP item whose service has no physical device yet. It then
 * sends PROVIDE, ADD or blank actions to provideAndAdd and MODIFY to the helper. provideAndAdd
 * finds or creates the subscriber service, then reuses or creates a physical device. Last, it
 * stores a logical resource that links the two in the NAO_INSTALADO state. All of this runs in one
 * transaction, and the caller gets back the same entity it passed in.
 */
package com.belrifen.oss.resourceinventory.cpe.core;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.cpe.entity.CategoriaDispositivo;
import com.belrifen.oss.resourceinventory.cpe.entity.DispositivoFisico;
import com.belrifen.oss.resourceinventory.cpe.entity.EstadoRecursoLogico;
import com.belrifen.oss.resourceinventory.cpe.entity.EstadoServicoAssinante;
import com.belrifen.oss.resourceinventory.cpe.entity.RecursoLogico;
import com.belrifen.oss.resourceinventory.cpe.entity.ServicoAssinante;
import com.belrifen.oss.resourceinventory.cpe.enums.CpeWsName;
import com.belrifen.oss.resourceinventory.cpe.enums.EstadoRecurso;
import com.belrifen.oss.resourceinventory.cpe.enums.EstadoServico;
import com.belrifen.oss.resourceinventory.cpe.enums.FalloutCode;
import com.belrifen.oss.resourceinventory.cpe.enums.RoiAction;
import com.belrifen.oss.resourceinventory.cpe.enums.TipoRfs;
import com.belrifen.oss.resourceinventory.cpe.factory.OssBusinessExceptionFactory;
import com.belrifen.oss.resourceinventory.cpe.helper.AllocateHelper;
import com.belrifen.oss.resourceinventory.cpe.mapping.EntityConverter;
import com.belrifen.oss.resourceinventory.cpe.repository.CategoriaDispositivoRepository;
import com.belrifen.oss.resourceinventory.cpe.repository.DispositivoFisicoRepository;
import com.belrifen.oss.resourceinventory.cpe.repository.EstadoRecursoLogicoRepository;
import com.belrifen.oss.resourceinventory.cpe.repository.EstadoServicoAssinanteRepository;
import com.belrifen.oss.resourceinventory.cpe.repository.RecursoLogicoRepository;
import com.belrifen.oss.resourceinventory.cpe.repository.ServicoAssinanteRepository;
import com.belrifen.oss.resourceinventory.cpe.rules.ExecutionRules;
import com.belrifen.oss.resourceinventory.cpe.utils.CpeConstants;
import com.belrifen.oss.resourceinventory.cpe.utils.EntityExtractor;
import com.belrifen.oss.resourceinventory.cpe.validation.Allocate;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;

import javax.inject.Inject;
import javax.transaction.Transactional;

/**
 * Classe Controller responsável por orquestar o(s) processo(s) de "alocação".
 *
 */
public class AllocateController
{
	@Inject private OSSLogger logger;
	@Inject private ServicoAssinanteRepository servicoAssinanteRepository;
	@Inject private DispositivoFisicoRepository dispositivoFisicoRepository;
	@Inject private RecursoLogicoRepository recursoLogicoRepository;
	@Inject private EntityConverter entityConverter;
	@Inject private ExecutionRules executionRules;
	@Inject private CategoriaDispositivoRepository categoriaDispositivoRepository;
	@Inject private EstadoRecursoLogicoRepository estadoRecursoLogicoRepository;
	@Inject private EstadoServicoAssinanteRepository estadoServicoAssinanteRepository;
	@Inject private AllocateHelper helper;

	/**
	 * javax.transaction.Transactional rolls back by default only on unchecked exceptions, so
	 * rollbackOn is needed for the checked OSSBusinessException; any other exception below is
	 * wrapped into one, so it also rolls back.
	 */
	@Transactional(rollbackOn = OSSBusinessException.class)
	public ResourceInventoryEntity allocate(@Allocate ResourceInventoryEntity entity) throws OSSBusinessException
	{
		try
		{
			final String roiAction = EntityExtractor.extractResourceOrderItemAction(entity);
			final String extractResourceOrderItemName = EntityExtractor.extractResourceOrderItemName(entity);
			final String serviceId = EntityExtractor.extractServiceIdFromCfs(entity);

			// This lookup by service id only guards the VOIP case: a VOIP item for a service with
			// no device fails here, before anything is written.
			final DispositivoFisico dispositivoFisico = dispositivoFisicoRepository.findByServiceId(serviceId);
			if ( (null == dispositivoFisico) && (TipoRfs.VOIP.getRoiName().equals(extractResourceOrderItemName) ) )
				throw OssBusinessExceptionFactory.getFalloutOSSBusinessException(OssBusinessExceptionFactory.DEFAULT_ERROR_CODE,
					"Não é permitido efetuar alocação de Linha Telefônica (VOIP) sem antes efetuar uma alocação de Banda (ACCESS).",
					CpeWsName.ALLOCATE);

			logger.log("INFO", "Iniciando o allocate de R_CPE_ACCESS/R_CPE_VOIP ...");
			// isProvide also accepts a null or empty action, so an item with no action is treated
			// as a provision.
			if( isProvide(roiAction) ) provideAndAdd(entity);
			else if( isModify(roiAction) ) modify(entity);
			else throw new OSSBusinessException(FalloutCode.RICPE_003.getDescription(), FalloutCode.RICPE_003.getValue(),
						"Ação inválida no ResourceOrder " + roiAction);
			logger.log("INFO", "Finalizando o allocate de R_CPE_ACCESS/R_CPE_VOIP...");
		}
		catch(OSSBusinessException obe)
		{
			// Business exceptions keep their own fallout code; only unexpected exceptions become
			// RICPE_999, and they keep the original message.
			logger.error(obe.getMessage(), obe);
			throw obe;
		}
		catch(Exception e)
		{
			logger.error(e.getMessage(), e);
			throw new OSSBusinessException(FalloutCode.RICPE_999.getDescription(), FalloutCode.RICPE_999.getValue(), e.getMessage());
		}
		return entity;
	}

	/**
	 * Verifica se a categoria do dispositivo definida para o ROI contém o nome informado e é do tipo informado.
	 * @param entity (ResourceInventoryEntity) objeto do ROI.
	 * @param name (String)nome que deverá estar contido no nome da categoria.
	 * @param type (TipoRfs-ENUM) tipo que deverá corresponder ao tipo RFS da categoria.
	 * @return (boolean) true se a categoria tiver o nome informado e o tipo relacionado.
	 */
	private boolean isVoiceEquipmentType(ResourceInventoryEntity entity, String name, TipoRfs type) throws OSSBusinessException
	{
		// Stays false if any argument is null or no category matches the name chosen by
		// executionRules.
		boolean result = false;
		if(null != entity && null != name && null != type)
		{
			//entidade de categoria
			final String defineNomeCategoria = executionRules.defineNomeCategoria(entity);
			final CategoriaDispositivo categoriaDispositivo = categoriaDispositivoRepository.findByNomeCategoria(defineNomeCategoria);
			if (null != categoriaDispositivo)
				result = ((( categoriaDispositivo.getNomeCategoria().toUpperCase() ).contains( name.toUpperCase() ))&&
							( type.getRoiName().equalsIgnoreCase( ( categoriaDispositivo.getTipoRfs() ) ) ) );
		}
		logger.log("INFO", "Verificando VOICE_EQUIPMENT_TYPE para "+ name +" : "+ type +" = "+ result);
		return result;
	}

	private void provideAndAdd(ResourceInventoryEntity entity) throws OSSBusinessException
	{
		logger.log("INFO", "Action PROVIDE or ADD");
		// A service that exists but has no id is treated as missing and created again in the
		// EM_APROVISIONAMENTO state.
		ServicoAssinante servicoAssinante = servicoAssinanteRepository.findByServiceId(entity);
		if(servicoAssinante == null || servicoAssinante.getId() == null)
		{
			servicoAssinante = entityConverter.toServicoAssinante(entity,EstadoServico.EM_APROVISIONAMENTO);
			servicoAssinanteRepository.create(servicoAssinante);
		}

		// The NAO_INSTALADO state serves two roles: it filters the device lookup and it becomes
		// the state of the new logical resource.
		EstadoRecursoLogico estadoRecursoLogico = estadoRecursoLogicoRepository.findByEstadoRecurso(EstadoRecurso.NAO_INSTALADO);

		// The device is searched by the service's access id, so services on the same access id can
		// share one device.
		DispositivoFisico dispositivoFisico = dispositivoFisicoRepository.findByAccessId(servicoAssinante.getAccessId(),estadoRecursoLogico);
		EstadoServicoAssinante estadoServicoAssinante = estadoServicoAssinanteRepository.findByEstadoServico(EstadoServico.EM_APROVISIONAMENTO);

		// The helper validates the found device only for an ACCESS service that is still in
		// provisioning; the comparison uses state ids.
		if (servicoAssinante.getEstadoServicoAssinanteId().equals(estadoServicoAssinante.getId())
				&& TipoRfs.ACCESS.getRoiName().equals(servicoAssinante.getTipoRfs()))
		{
			helper.validate(dispositivoFisico);
		}

		final boolean isVoiceEquipmentTypeATA = isVoiceEquipmentType(entity,CpeConstants.ATA,TipoRfs.VOIP);
		// A new device is created when none was found or when the category is ATA voice equipment.
		// In the ATA case each such service gets its own device, even if one already exists for
		// the access id.
		if(null == dispositivoFisico || (isVoiceEquipmentTypeATA) )
		{
			dispositivoFisico = entityConverter.toDispositivoFisico(entity);
			dispositivoFisicoRepository.create(dispositivoFisico);
		}

		RecursoLogico recursoLogico = entityConverter.toRecursoLogico(dispositivoFisico,servicoAssinante);
		// The idFxs is worked out by the helper from the request; DeallocateController later
		// renumbers these values for VOIP.
		recursoLogico.setIdFxs(helper.defineIdFxs(entity));
		recursoLogico.setEstadoRecursoLogicoId(estadoRecursoLogico.getId());

		recursoLogicoRepository.create(recursoLogico);
	}

	private void modify(ResourceInventoryEntity entity) throws OSSBusinessException
	{
		logger.log("INFO", "Action MODIFY");
		helper.modify(entity);
	}

	private boolean isProvide(String action)
	{
		return (null==action || action.isEmpty() || RoiAction.PROVIDE.getAction().equalsIgnoreCase(action) ||
				RoiAction.ADD.getAction().equalsIgnoreCase(action));
	}

	private boolean isModify(String action)
	{
		// This check is null-safe; a null action has already been routed to provisioning by
		// isProvide.
		return (null != action && RoiAction.MODIFY.getAction().equalsIgnoreCase(action));
	}

}
