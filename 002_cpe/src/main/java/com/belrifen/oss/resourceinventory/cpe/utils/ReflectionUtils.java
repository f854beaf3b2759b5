/*
 * Static helpers that read an annotation or a bean property from an object for a reflected field.
 */
package com.belrifen.oss.resourceinventory.cpe.utils;

import java.lang.reflect.Field;

import org.apache.commons.beanutils.PropertyUtils;

public abstract class ReflectionUtils {

	public static <T> T getFieldAnnotation(Field field, Class classType){		
		return (T) field.getAnnotation(classType);
	}
	
	public static <T> Object executeGetter(Field field, T object){
		try {
			return PropertyUtils.getProperty(object, field.getName());
		} catch (Exception e) {
			// Any failure, such as no getter for the field's name, yields null instead of an
			// exception.
			return null;
		}
	}
}
