/*
 * Memberless marker annotation for methods; its SOURCE retention means it is gone after
 * compilation.
 */
package com.valbetec.westudy.main.ui.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.SOURCE)
public @interface AnimateMethod {

}
