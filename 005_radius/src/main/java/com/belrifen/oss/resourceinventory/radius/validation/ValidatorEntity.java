package com.belrifen.oss.resourceinventory.radius.validation;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.resourceinventory.radius.enums.ExceptionInfoEnum;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;

/**
 * Validações comuns às entidades recebidas pelos serviços de alocação e desalocação de IP.
 */
public class ValidatorEntity {

	/**
	 * Valida o Designador de Acesso: resourceFacingService.serviceId informado.
	 */
	public void validateAccessDesignator(ResourceInventoryEntity entity) throws OSSBusinessException {
		// A blank or whitespace-only serviceId counts as missing, giving "O valor do campo
		// resourceFacingService.serviceId eh nulo".
		if (entity == null || entity.getResourceFacingService() == null || entity.getResourceFacingService().getServiceId() == null
				|| entity.getResourceFacingService().getServiceId().trim().isEmpty()) {
			throw new OSSBusinessException(ExceptionInfoEnum.RIRADIUS_001.getDescription(), ExceptionInfoEnum.RIRADIUS_001.getCode(),
					String.format(ExceptionInfoEnum.RIRADIUS_001.getMessage(), "resourceFacingService.serviceId"));
		}
	}
}
