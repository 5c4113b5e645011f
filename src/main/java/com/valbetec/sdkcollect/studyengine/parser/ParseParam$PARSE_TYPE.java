package com.valbetec.sdkcollect.studyengine.parser;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention means the annotation is gone after compiling and cannot be seen through
 * reflection.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ParseParam$PARSE_TYPE {
}
