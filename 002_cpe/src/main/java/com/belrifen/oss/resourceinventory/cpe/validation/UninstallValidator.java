package com.belrifen.oss.resourceinventory.cpe.validation;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.resourceinventory.cpe.enums.TipoRfs;
import com.belrifen.oss.resourceinventory.cpe.utils.EntityExtractor;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Checks what the uninstall controller reads: the access designator (the service is looked up by
 * it when the item has no designator of its own) and the item name, whose type names the
 * designator in its messages.
 */
public class UninstallValidator extends ValidatorEntity implements ConstraintValidator<Uninstall, ResourceInventoryEntity> {

	@Override
	public void initialize (Uninstall constraintAnnotation){}

	@Override
	public boolean isValid(ResourceInventoryEntity entity, ConstraintValidatorContext context){
		// The access designator is checked first. When both it and the name are missing, only its
		// message is reported.
		context.disableDefaultConstraintViolation();
		try{
			validateAccessDesignator(entity);
			// This runs for its check alone. A name matching no TipoRfs, null included, throws
			// RICPE-001 and becomes the violation.
			TipoRfs.fromRoiName(EntityExtractor.extractResourceOrderItemName(entity));
			return true;
		}catch (OSSBusinessException e) {
			context.buildConstraintViolationWithTemplate(e.getDetail()).addConstraintViolation();
			return false;
		}
	}
}
