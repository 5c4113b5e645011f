/*
 * Declares an empty final class with no fields or methods.
 */
package com.valbetec.westudy;

public final class Constants {
}
