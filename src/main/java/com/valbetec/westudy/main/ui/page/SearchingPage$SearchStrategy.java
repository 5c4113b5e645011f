package com.valbetec.westudy.main.ui.page;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-only annotation, discarded at compile time and never read at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
@interface SearchingPage$SearchStrategy{}
