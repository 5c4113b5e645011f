/*
 * Concatenates two int arrays into a new one and treats null as empty; {1,2} with null gives
 * {1,2}.
 */
package com.solviren.common.utils;

public class ArrayUtils {

    public static int[] concat(int[] first, int[] second) {
        int[] a = first != null ? first : new int[0];
        int[] b = second != null ? second : new int[0];
        int[] result = new int[a.length + b.length];
        System.arraycopy(a, 0, result, 0, a.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }
}
