package com.fenrobex.common.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a Kotlin class that the all-open compiler plugin opens (its members become non-final).
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface KotlinAllOpen {
}
