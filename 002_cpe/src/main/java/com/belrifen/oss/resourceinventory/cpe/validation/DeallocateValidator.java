package com.belrifen.oss.resourceinventory.cpe.validation;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.resourceinventory.cpe.enums.RoiAction;
import com.belrifen.oss.resourceinventory.cpe.utils.EntityExtractor;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Checks what the deallocate controllers read: the access designator (the service is looked up
 * by it when the item has no designator of its own) and, for a MODIFY, the old and new numbers.
 */
public class DeallocateValidator extends ValidatorEntity implements ConstraintValidator<Deallocate, ResourceInventoryEntity> {

	@Override
	public void initialize (Deallocate constraintAnnotation){}

	@Override
	public boolean isValid(ResourceInventoryEntity entity, ConstraintValidatorContext context){
		// Disabling the default leaves the exception detail, which names the missing field, as the
		// only violation message.
		context.disableDefaultConstraintViolation();
		String action = EntityExtractor.extractResourceOrderItemAction(entity);
		try{
			// Checks stop at the first failure, so at most one violation is reported.
			validateAccessDesignator(entity);
			// Only MODIFY needs both numbers from the CFS list: PROVIDE for the new one and CEASE
			// for the old. Other actions check only the access designator.
			if(null != action && RoiAction.MODIFY.getAction().equalsIgnoreCase(action)){
				validateTelephoneNumberProvide(entity);
				validateTelephoneNumberCease(entity);
			}
			return true;
		}catch (OSSBusinessException e) {
			context.buildConstraintViolationWithTemplate(e.getDetail()).addConstraintViolation();
			return false;
		}
	}
}
