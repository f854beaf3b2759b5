/*
 * Bean Validation check behind @NetworkInfo. It requires the entity, its resourceFacingService,
 * and that service's serviceId and status, and looks at no other part of the entity. The first
 * null raises OSSBusinessException through validateNotNull, which the catch turns into a single
 * violation carrying the exception detail.
 */
package com.belrifen.oss.resourceinventory.tbs.core.validation;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Garante o designador (serviceId) e o status do servico consultados por NetworkInfoController.
 */
public class NetworkInfoValidator extends ValidatorEntity implements ConstraintValidator<NetworkInfo, ResourceInventoryEntity> {

	@Override
	public void initialize(NetworkInfo constraintAnnotation) {}

	@Override
	public boolean isValid(ResourceInventoryEntity entity, ConstraintValidatorContext context) {
		context.disableDefaultConstraintViolation();
		try {
			validateNotNull(entity, "ResourceInventoryEntity");
			// The service is checked before its fields so that the getters below never run on
			// null.
			validateNotNull(entity.getResourceFacingService(), "resourceFacingService");
			validateNotNull(entity.getResourceFacingService().getServiceId(), "resourceFacingService.serviceId");
			validateNotNull(entity.getResourceFacingService().getStatus(), "resourceFacingService.status");
			return true;
		} catch (OSSBusinessException e) {
			context.buildConstraintViolationWithTemplate(e.getDetail()).addConstraintViolation();
			return false;
		}
	}
}
