/*
 * Bean Validation constraint for a method parameter, checked by AllocateValidator. Its default
 * message and code match RIRADIUS-001, but the validator replaces the default violation with the
 * detail of the failed check.
 */
package com.belrifen.oss.resourceinventory.radius.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Valida a entidade recebida pelo AllocateController.
 */
@Documented
@Constraint(validatedBy = AllocateValidator.class)
@Target({ ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface Allocate {

	String message() default "Erro ao validar o objeto ResourceInventoryEntity";

	// code is an extra attribute beyond the three Bean Validation requires.
	String code() default "RIRADIUS-001";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};
}
