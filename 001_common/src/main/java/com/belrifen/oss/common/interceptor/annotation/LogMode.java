/*
 * Declares a runtime-visible, subclass-inherited type annotation whose value picks one of two
 * logging modes, Property unless set otherwise.
 */
package com.belrifen.oss.common.interceptor.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 注解用于类上，指定日志记录模式
 *
 */
@Inherited//表示注解在继承与被继承的关系中可以被继承，如果类用此注解标注，那么它的子类也可以被标注
@Retention(value= RetentionPolicy.RUNTIME)//注解的生命周期为运行时
@Target(value = ElementType.TYPE)//表示此注解用于类身上
public @interface LogMode {
    Mode value() default Mode.Property;//不加标注默认为Property的方式记录日志

    /**
     * The two modes a type annotated with LogMode can choose between.
     */
    public enum Mode{
        Property,
        Operation
    }
}
