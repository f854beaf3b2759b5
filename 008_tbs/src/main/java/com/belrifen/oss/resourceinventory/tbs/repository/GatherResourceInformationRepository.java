package com.belrifen.oss.resourceinventory.tbs.repository;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.schemas.Cabinet;
import com.belrifen.oss.resourceinventory.schemas.PortAdapterCard;
import com.belrifen.oss.resourceinventory.schemas.Splitter;
import com.belrifen.oss.resourceinventory.tbs.entity.GatherResourceEntity;
import com.belrifen.oss.resourceinventory.tbs.enums.ExceptionInfoEnum;
import com.belrifen.oss.resourceinventory.tbs.repository.factory.GenericRepository;

import java.io.Serializable;

import javax.inject.Inject;
import javax.persistence.PersistenceException;
import javax.persistence.TypedQuery;

/**
 * Busca o recurso no TBS pela procedure ASAP.TLF_SP_ANALISA_FUSION (named query "gatherResource"),
 * por armario e splitter ou pelo id do equipamento; o criterio nao usado vai nulo.
 */
public class GatherResourceInformationRepository extends GenericRepository implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final String GATHER_RESOURCE = "gatherResource";

	@Inject
	protected OSSLogger logger;

	/**
	 * cabinet and splitter must not be null, since they are dereferenced before any try; their
	 * name and id may be null and pass through as null.
	 */
	public GatherResourceEntity gatherResourceInformationByCabinetAndSplitter(Cabinet cabinet, Splitter splitter) throws OSSBusinessException {
		return gatherResource(null, cabinet.getName(), splitter.getId());
	}

	/**
	 * The card id is the equipment id of the procedure, so it must hold an integer; any other value
	 * ends in RITBS_999.
	 */
	public GatherResourceEntity gatherResourceInformationByEquipment(PortAdapterCard portAdapterCard) throws OSSBusinessException {
		try {
			// Accepts an optional sign and digits only, such as "42" or "-7"; "42 ", "" and values
			// above 2147483647 throw, and a null id also throws NumberFormatException.
			return gatherResource(Integer.valueOf(portAdapterCard.getId()), null, null);
		} catch (NumberFormatException e) {
			throw new OSSBusinessException(ExceptionInfoEnum.RITBS_999.getDescription(),
					ExceptionInfoEnum.RITBS_999.getCode(), e.getMessage());
		}
	}

	/**
	 * Falhas na chamada viram OSSBusinessException: erros de persistencia RITBS_002, os demais
	 * RITBS_999. O codigo de retorno da procedure volta na entidade.
	 */
	private GatherResourceEntity gatherResource(Integer equipmentId, String armario, String splitter) throws OSSBusinessException {
		try {
			TypedQuery<GatherResourceEntity> query = getFactory().createNamedQuery(GATHER_RESOURCE, GatherResourceEntity.class);
			// All three parameters are always bound, the unused criterion as null, so the query
			// never runs with one left unbound.
			query.setParameter("P_EQUIPMENT_ID", equipmentId);
			query.setParameter("P_ARMARIO", armario);
			query.setParameter("P_SPLITTER_1N", splitter);
			logger.log("INFO", getlogIn(GATHER_RESOURCE, query));

			GatherResourceEntity result = query.getSingleResult();
			logger.log("INFO", result.toString());
			return result;

		} catch (PersistenceException e) {
			throw new OSSBusinessException(ExceptionInfoEnum.RITBS_002.getDescription(),
					ExceptionInfoEnum.RITBS_002.getCode(), String.format(ExceptionInfoEnum.RITBS_002.getMessage(),
							"Erro ao chamar a procedure TLF_SP_ANALISA_FUSION no TBS", e.getMessage()));
		} catch (Exception e) {
			throw new OSSBusinessException(ExceptionInfoEnum.RITBS_999.getDescription(),
					ExceptionInfoEnum.RITBS_999.getCode(), e.getMessage());
		}
	}
}
