/*
 * Declares a CDI interceptor binding for classes, kept at runtime and inherited by subclasses; it
 * has no members.
 */
package com.belrifen.oss.common.interceptor.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.interceptor.InterceptorBinding;

@Inherited
@InterceptorBinding
@Retention(RetentionPolicy.RUNTIME)
@Target(value = { ElementType.TYPE })
public @interface SoapInterceptor {

}
