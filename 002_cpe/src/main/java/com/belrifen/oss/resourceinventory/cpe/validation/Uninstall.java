/*
 * Bean Validation constraint that runs UninstallValidator on the annotated parameter, field or
 * method result.
 */
package com.belrifen.oss.resourceinventory.cpe.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Valida o ResourceInventoryEntity recebido pelo uninstall; code é o código devolvido quando a validação
 * falha.
 */
@Documented
@Constraint(validatedBy = UninstallValidator.class)
@Target({ ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface Uninstall {

	// Not reported when validation fails: UninstallValidator disables the default violation and
	// adds the failing check's detail instead.
	String message() default "Erro ao validar o objeto ResourceInventoryEntity";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};

	String code() default "RICPE-001";
}
