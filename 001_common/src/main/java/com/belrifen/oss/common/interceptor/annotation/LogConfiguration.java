/*
 * Runtime-visible class annotation, inherited by subclasses, that names a log configuration
 * implementation class.
 */
package com.belrifen.oss.common.interceptor.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(value = { ElementType.TYPE })
public @interface LogConfiguration {
	// Must name a class that implements the log package's LogConfiguration interface.
	public Class<? extends com.belrifen.oss.common.log.LogConfiguration> value();
}
