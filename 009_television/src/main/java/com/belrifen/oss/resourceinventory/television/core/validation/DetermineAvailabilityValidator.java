/*
 * Checks that the entity's address has a city and then a state, and reports only the first missing
 * field as one violation whose message fills the RITELEVISION_001 template with that field's path.
 */
package com.belrifen.oss.resourceinventory.television.core.validation;

import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;
import com.belrifen.oss.resourceinventory.television.enums.ExceptionInfoEnum;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class DetermineAvailabilityValidator implements ConstraintValidator<DetermineAvailability, ResourceInventoryEntity> {

	@Override
	public void initialize(DetermineAvailability constraintAnnotation) {}

	@Override
	public boolean isValid(ResourceInventoryEntity entity, ConstraintValidatorContext context) {
		// A null entity or address is left to the controller, which returns the entity unchanged.
		if (entity == null || entity.getAddress() == null) {
			return true;
		}
		// The city is checked first, so an address missing both is reported as address.city.
		String campo = null;
		if (entity.getAddress().getCity() == null) {
			campo = "address.city";
		} else if (entity.getAddress().getStateOrProvince() == null) {
			campo = "address.stateOrProvince";
		}
		if (campo == null) {
			return true;
		}
		// Disabling the default violation leaves only the formatted message; for an address with a
		// city and no state the field is address.stateOrProvince.
		context.disableDefaultConstraintViolation();
		context.buildConstraintViolationWithTemplate(String.format(ExceptionInfoEnum.RITELEVISION_001.getMessage(), campo)).addConstraintViolation();
		return false;
	}
}
