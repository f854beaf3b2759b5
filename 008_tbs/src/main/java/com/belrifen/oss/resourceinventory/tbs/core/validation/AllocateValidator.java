/*
 * Bean Validation check behind @Allocate. It walks each nested path of the ResourceInventoryEntity
 * that allocation reads: order number, customer id, address id, cabinet switch name and service
 * id. Each step goes through validateNotNull, which throws OSSBusinessException on a null. The
 * method catches it and reports a single violation built from the exception's detail, so only the
 * first null found is reported.
 */
package com.belrifen.oss.resourceinventory.tbs.core.validation;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Garante os campos que AllocateController le do pedido: pedido de compra, cliente, endereco,
 * switch do armario e designador de acesso.
 */
public class AllocateValidator extends ValidatorEntity implements ConstraintValidator<Allocate, ResourceInventoryEntity> {

	/**
	 * Nothing is read from the annotation, so its message and code attributes have no effect on
	 * how this validator checks.
	 */
	@Override
	public void initialize(Allocate constraintAnnotation) {}

	@Override
	public boolean isValid(ResourceInventoryEntity entity, ConstraintValidatorContext context) {
		// Without this call the annotation's default message would be added alongside the specific
		// one built in the catch.
		context.disableDefaultConstraintViolation();
		// The order is parent before child throughout. If a getter on a null parent ran first it
		// would throw NullPointerException, which this catch does not handle and which would
		// escape validation instead of becoming a violation.
		try {
			validateNotNull(entity, "ResourceInventoryEntity");
			validateNotNull(entity.getCustomerOrder(), "customerOrder");
			validateNotNull(entity.getCustomerOrder().getPurchaseOrderNumber(), "customerOrder.purchaseOrderNumber");
			validateNotNull(entity.getCustomerOrder().getInvolvesCustomer(), "customerOrder.involvesCustomer");
			validateNotNull(entity.getCustomerOrder().getInvolvesCustomer().getId(), "customerOrder.involvesCustomer.id");
			validateNotNull(entity.getAddress(), "address");
			validateNotNull(entity.getAddress().getId(), "address.id");
			validateNotNull(entity.getAddress().getPlacePhysicalResourceAssoc(), "address.placePhysicalResourceAssoc");
			validateNotNull(entity.getAddress().getPlacePhysicalResourceAssoc().getCabinet(), "address.placePhysicalResourceAssoc.cabinet");
			validateNotNull(entity.getAddress().getPlacePhysicalResourceAssoc().getCabinet().getSwitchesAssociated(),
					"address.placePhysicalResourceAssoc.cabinet.switchesAssociated");
			validateNotNull(entity.getAddress().getPlacePhysicalResourceAssoc().getCabinet().getSwitchesAssociated().getName(),
					"address.placePhysicalResourceAssoc.cabinet.switchesAssociated.name");
			validateNotNull(entity.getResourceFacingService(), "resourceFacingService");
			validateNotNull(entity.getResourceFacingService().getServiceId(), "resourceFacingService.serviceId");
			return true;
		} catch (OSSBusinessException e) {
			// The exception detail becomes the only violation message, and returning false marks
			// the entity invalid.
			context.buildConstraintViolationWithTemplate(e.getDetail()).addConstraintViolation();
			return false;
		}
	}
}
