/*
 * Checks a ResourceInventoryEntity against the Allocate constraint under Bean Validation. It
 * checks the access designator first, then picks the item type from the resource order item name
 * and runs the ACCESS, VOIP or STB rules, which vary with the order item action. The inherited
 * checks fail by throwing OSSBusinessException; isValid turns its detail into the one violation
 * message and returns false, so the type methods themselves only ever return true.
 */
package com.belrifen.oss.resourceinventory.cpe.validation;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.resourceinventory.cpe.enums.RoiAction;
import com.belrifen.oss.resourceinventory.cpe.enums.TipoRfs;
import com.belrifen.oss.resourceinventory.cpe.utils.EntityExtractor;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class AllocateValidator extends ValidatorEntity implements ConstraintValidator<Allocate, ResourceInventoryEntity> {

	@Override
	public void initialize (Allocate constraintAnnotation){}

	@Override
	public boolean isValid(ResourceInventoryEntity entity, ConstraintValidatorContext context){
		// Without this, the Allocate annotation's own message would be reported alongside the
		// detail added in the catch block.
		context.disableDefaultConstraintViolation();
		String action = EntityExtractor.extractResourceOrderItemAction(entity);
		try{
			// Runs for every item type, before the type is known.
			validateAccessDesignator(entity);
			String roiName = EntityExtractor.extractResourceOrderItemName(entity);
			TipoRfs tipoRfs = TipoRfs.fromRoiName(roiName);
			switch (tipoRfs) {
			case ACCESS:
				return isValidAccess(entity, action);
			case VOIP:
				return isValidVoip(entity, action);
			case STB:
				return isValidStb(entity, action);
			default:
				// Not reached: TipoRfs.fromRoiName rejects other item types with their own message.
				return false;
			}
		}catch (OSSBusinessException e) {
			context.buildConstraintViolationWithTemplate(e.getDetail()).addConstraintViolation();
			return false;
		}
	}

	public boolean isValidAccess(ResourceInventoryEntity entity, String action) throws OSSBusinessException{
		validateBroadbandDesignator(entity);
		validateAccessEquipmentType(entity);
		// A serial number is needed only for cease or delete; provide and modify pass on the
		// designator and equipment type alone.
		if(isCease(action)){
			validateSerialNumber(entity);
		}	
		return true;
	}

	public boolean isValidVoip(ResourceInventoryEntity entity, String action) throws OSSBusinessException{
		validateVoipDesignator(entity);
		// Provide or add checks one telephone number, modify checks both the provide and cease
		// sides, and cease checks the serial number; the equipment type is checked afterwards for
		// every action.
		if(isProvide(action)){
			validateTelephoneNumber(entity, null);
		}else if(isModify(action)){
			validateTelephoneNumberProvide(entity);
			validateTelephoneNumberCease(entity);
		}else if(isCease(action)){
			validateSerialNumber(entity);
		}		
		validateVoipEquipmentType(entity);
		return true;
	}

	public boolean isValidStb(ResourceInventoryEntity entity, String action) throws OSSBusinessException{
		validateStbDesignator(entity);
		validateStbEquipmentType(entity);
		if(isCease(action)){
			validateSerialNumber(entity);
		}
		return true;
	}

	public boolean isProvide(String action){
		// A null or empty action counts as provide: isProvide("") is true while isCease("") and
		// isModify("") are false. All comparisons ignore case.
		return null == action || action.isEmpty() || RoiAction.PROVIDE.getAction().equalsIgnoreCase(action) || RoiAction.ADD.getAction().equalsIgnoreCase(action);
	}

	public boolean isCease(String action){
		return null != action && (RoiAction.CEASE.getAction().equalsIgnoreCase(action) || RoiAction.DELETE.getAction().equalsIgnoreCase(action));
	}
	
	public boolean isModify(String action){
		return null != action && RoiAction.MODIFY.getAction().equalsIgnoreCase(action);
	}
}
