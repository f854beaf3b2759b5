/*
 * Bean Validation check behind @GatherResource. The entity and its gatherResourceInformation must
 * both be present. After that only one search branch is checked: cabinet name and splitter id when
 * both cabinet and splitter are given, otherwise the first card of a shelf that has cards. If
 * neither branch applies, the entity passes.
 */
package com.belrifen.oss.resourceinventory.tbs.core.validation;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.resourceinventory.schemas.Shelf;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;
import com.belrifen.oss.resourceinventory.schemas.api.resourcelifecyclemanagement.v1_0.GatherResourceInformation;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Garante o gatherResourceInformation e, no criterio que GatherResourceInformationController
 * escolher, o nome do armario e o id do splitter ou o id da primeira placa do shelf. Um pedido sem
 * nenhum criterio passa: o controller responde "Recurso nao encontrado".
 */
public class GatherResourceValidator extends ValidatorEntity implements ConstraintValidator<GatherResource, ResourceInventoryEntity> {

	@Override
	public void initialize(GatherResource constraintAnnotation) {}

	@Override
	public boolean isValid(ResourceInventoryEntity entity, ConstraintValidatorContext context) {
		context.disableDefaultConstraintViolation();
		try {
			validateNotNull(entity, "ResourceInventoryEntity");
			GatherResourceInformation gatherResourceInformation = entity.getGatherResourceInformation();
			validateNotNull(gatherResourceInformation, "gatherResourceInformation");
			Shelf shelf = gatherResourceInformation.getShelf();
			// Both parts are required to choose this branch. With a cabinet but a null splitter
			// and a shelf that has cards, the shelf branch runs instead and the cabinet name is
			// never checked.
			if (gatherResourceInformation.getCabinet() != null && gatherResourceInformation.getSplitter() != null) {
				validateNotNull(gatherResourceInformation.getCabinet().getName(), "gatherResourceInformation.cabinet.name");
				validateNotNull(gatherResourceInformation.getSplitter().getId(), "gatherResourceInformation.splitter.id");
			} else if (shelf != null && shelf.getHasCards() != null && !shelf.getHasCards().isEmpty()) {
				// A list can hold a null element, so the card itself is checked before getId is
				// called on it.
				validateNotNull(shelf.getHasCards().get(0), "gatherResourceInformation.shelf.hasCards");
				validateNotNull(shelf.getHasCards().get(0).getId(), "gatherResourceInformation.shelf.hasCards.id");
			}
			return true;
		} catch (OSSBusinessException e) {
			context.buildConstraintViolationWithTemplate(e.getDetail()).addConstraintViolation();
			return false;
		}
	}
}
