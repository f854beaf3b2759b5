package com.belrifen.oss.resourceinventory.television.core.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Validates the ResourceInventoryEntity of a TV availability request: the address must carry the
 * city and state that coverage is looked up by.
 */
@Documented
@Constraint(validatedBy = DetermineAvailabilityValidator.class)
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface DetermineAvailability {

	// Each failure the validator reports replaces this default text with the field-specific
	// message.
	String message() default "Erro ao validar o objeto ResourceInventoryEntity";

	// Read by RestInterceptor as the code of the validation error.
	String code() default "RITELEVISION-001";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};
}
