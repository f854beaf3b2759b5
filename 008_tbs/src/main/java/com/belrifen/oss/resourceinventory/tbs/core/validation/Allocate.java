package com.belrifen.oss.resourceinventory.tbs.core.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Valida o ResourceInventoryEntity recebido por AllocateValidator; code eh o codigo devolvido ao
 * cliente quando a validacao falha.
 */
@Documented
@Target({ ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD, ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = AllocateValidator.class)
public @interface Allocate {

	// message and code match ExceptionInfoEnum.RITBS_001; on failure the validator replaces this
	// message with the detail naming the null field.
	String message() default "Erro ao validar o objeto ResourceInventoryEntity";

	String code() default "RITBS-001";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};
}
