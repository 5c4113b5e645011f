/*
 * Declares an empty final class that has no members or behavior.
 */
package com.valbetec.libwestudy;

public final class PlaceholderHolder {
}
