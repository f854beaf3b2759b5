package com.belrifen.oss.resourceinventory.tbs.core.validation;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.resourceinventory.tbs.enums.ExceptionInfoEnum;

/**
 * Base dos controllers validados e dos validadores das constraints do TBS.
 */
public class ValidatorEntity {

	/**
	 * Lanca RITBS-001 com o nome do campo quando o valor eh nulo.
	 */
	protected void validateNotNull(Object value, String field) throws OSSBusinessException {
		// Only null fails; an empty string or list passes. For example, field "address.id" gives
		// "O valor do campo address.id eh nulo".
		if (value == null) {
			throw new OSSBusinessException(ExceptionInfoEnum.RITBS_001.getDescription(),
					ExceptionInfoEnum.RITBS_001.getCode(),
					String.format(ExceptionInfoEnum.RITBS_001.getMessage(), field));
		}
	}
}
