/*
 * Splits text with a null-safe guard.
 */
package com.solviren.common.utils.text;

public class StringUtils {

    /**
     * 按正则拆分；null 得到空数组
     */
    public static String[] split(String text, String regex) {
        if (text == null) {
            return new String[0];
        }
        // String.split drops trailing empty strings: "a,b,," with "," gives ["a","b"].
        return text.split(regex);
    }
}
