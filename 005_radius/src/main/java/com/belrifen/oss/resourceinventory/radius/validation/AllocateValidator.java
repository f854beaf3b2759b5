/*
 * Bridges the designator check in ValidatorEntity to Bean Validation, turning a thrown
 * OSSBusinessException into one violation that carries the exception's detail.
 */
package com.belrifen.oss.resourceinventory.radius.validation;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class AllocateValidator extends ValidatorEntity implements ConstraintValidator<Allocate, ResourceInventoryEntity> {

	@Override
	public void initialize(Allocate constraintAnnotation) {}

	@Override
	public boolean isValid(ResourceInventoryEntity entity, ConstraintValidatorContext context) {
		// Without this the annotation's generic message would be reported alongside, or instead
		// of, the specific detail.
		context.disableDefaultConstraintViolation();
		try {
			validateAccessDesignator(entity);
			return true;
		} catch (OSSBusinessException e) {
			context.buildConstraintViolationWithTemplate(e.getDetail()).addConstraintViolation();
			return false;
		}
	}
}
