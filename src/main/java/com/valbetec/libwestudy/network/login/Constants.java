/*
 * Holds a shared default identifier: the number 63 as a string.
 */
package com.valbetec.libwestudy.network.login;

public class Constants {
    public static final String DEFAULT_ID = String.valueOf(63);
}
