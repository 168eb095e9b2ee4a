/*
 * Marks a field with a view id as an int, default 0, readable by reflection at run time.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewId {
	int value() default 0;
}
