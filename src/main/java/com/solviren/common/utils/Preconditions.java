/*
 * Returns its argument unchanged; null throws a NullPointerException with no message.
 */
package com.solviren.common.utils;

public class Preconditions {

    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

}
