/*
 * Gives validators small checks that each read one value through EntityExtractor. The value goes,
 * with a field label and a location hint, to the private required method. There are three kinds of
 * check: designators (the CFS serviceId for access, the item RFS serviceId otherwise),
 * characteristics of the item RFS, and telephone numbers taken from the item RFS or from the CFS
 * RFS list. Subclasses call the checks in sequence, and the first failure stops the rest.
 */
package com.belrifen.oss.resourceinventory.cpe.validation;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.resourceinventory.cpe.enums.FalloutCode;
import com.belrifen.oss.resourceinventory.cpe.enums.RoiAction;
import com.belrifen.oss.resourceinventory.cpe.utils.CpeConstants;
import com.belrifen.oss.resourceinventory.cpe.utils.EntityExtractor;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;

/**
 * Verificações comuns aos validadores do CPE. Cada uma lança OSSBusinessException (RICPE_001)
 * cujo detalhe, "<campo> não informado <onde>", vira a mensagem da violação.
 */
public abstract class ValidatorEntity {

	/**
	 * A null entity or an empty CFS list also fails here, because the extractor returns null
	 * instead of throwing.
	 */
	public void validateAccessDesignator(ResourceInventoryEntity entity) throws OSSBusinessException {
		required(EntityExtractor.extractAccessId(entity), "Designador de Acesso", "(customerFacingService.serviceId)");
	}

	/**
	 * The three designator checks read the same resourceFacingService.serviceId and differ only in
	 * their label, so callers pick the one that matches the item type.
	 */
	public void validateBroadbandDesignator(ResourceInventoryEntity entity) throws OSSBusinessException {
		required(EntityExtractor.extractServiceId(entity), "Designador de Banda Larga", "(resourceFacingService.serviceId)");
	}

	public void validateVoipDesignator(ResourceInventoryEntity entity) throws OSSBusinessException {
		required(EntityExtractor.extractServiceId(entity), "Designador de Linha Telefônica", "(resourceFacingService.serviceId)");
	}

	public void validateStbDesignator(ResourceInventoryEntity entity) throws OSSBusinessException {
		required(EntityExtractor.extractServiceId(entity), "Designador de Set Top Box", "(resourceFacingService.serviceId)");
	}

	/**
	 * A characteristic counts only through its first value, and that value must be non-blank.
	 * Later values are never examined.
	 */
	public void validateAccessEquipmentType(ResourceInventoryEntity entity) throws OSSBusinessException {
		requiredCharacteristic(entity, CpeConstants.BB_EQUIPMENT_TYPE);
	}

	public void validateVoipEquipmentType(ResourceInventoryEntity entity) throws OSSBusinessException {
		requiredCharacteristic(entity, CpeConstants.VOICE_EQUIPMENT_TYPE);
	}

	public void validateStbEquipmentType(ResourceInventoryEntity entity) throws OSSBusinessException {
		requiredCharacteristic(entity, CpeConstants.EQUIPMENT_TYPE);
	}

	public void validateSerialNumber(ResourceInventoryEntity entity) throws OSSBusinessException {
		requiredCharacteristic(entity, CpeConstants.SERIAL_NUMBER);
	}

	/**
	 * O número de telefone do RFS de telefone com essa ação; sem ação, o do RFS do item (PROVIDE).
	 */
	public void validateTelephoneNumber(ResourceInventoryEntity entity, RoiAction action) throws OSSBusinessException {
		// With no action, the item RFS is used, but only if it carries TELEPHONE_NUMBER. With an
		// action, the first CFS RFS is used whose action matches ignoring case and which carries
		// the number. In both cases a missing RFS and a blank number reach required as null or
		// blank.
		String telephoneNumber = (null == action ? EntityExtractor.extractTelephoneRfs(entity)
				: EntityExtractor.extractTelephoneRfs(entity, action)).map(EntityExtractor::extractTelephoneNumber).orElse(null);
		// Example: for CEASE the location reads (customerFacingService.resourceFacingService de
		// action CEASE), which shows which RFS lacked the number.
		required(telephoneNumber, CpeConstants.TELEPHONE_NUMBER, null == action ? "(resourceFacingService)"
				: "(customerFacingService.resourceFacingService de action " + action.getAction() + ")");
	}

	public void validateTelephoneNumberProvide(ResourceInventoryEntity entity) throws OSSBusinessException {
		validateTelephoneNumber(entity, RoiAction.PROVIDE);
	}

	public void validateTelephoneNumberCease(ResourceInventoryEntity entity) throws OSSBusinessException {
		validateTelephoneNumber(entity, RoiAction.CEASE);
	}

	private void requiredCharacteristic(ResourceInventoryEntity entity, String name) throws OSSBusinessException {
		required(EntityExtractor.extractCharacteristicValue(entity, name), name, "(resourceFacingService.serviceDescribedBy)");
	}

	/**
	 * A whitespace-only value counts as missing, so '  ' fails just like null. The method returns
	 * nothing and signals failure only by throwing.
	 */
	private void required(String value, String field, String where) throws OSSBusinessException {
		if (null == value || value.trim().isEmpty())
			throw new OSSBusinessException(FalloutCode.RICPE_001.getDescription(), FalloutCode.RICPE_001.getValue(),
					String.format(FalloutCode.RICPE_001.getMessage(), field, where));
	}
}
