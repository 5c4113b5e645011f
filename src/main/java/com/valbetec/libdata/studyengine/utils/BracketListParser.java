/*
 * Splits a bracketed, comma-separated string into its elements after removing all whitespace.
 */
package com.valbetec.libdata.studyengine.utils;

import android.text.TextUtils;

/***
 * 中括号列表解析
 * 此解析仅适用于所有元素都不带有括号或逗号的列表。
 */
public class BracketListParser {

    public static String[] parseBracketList(String bracketList) {

        String[] result = new String[0];
        if(TextUtils.isEmpty(bracketList) || bracketList.length() <= 1) return result;

        // Drops the first and last characters without checking that they are brackets. For
        // example, "[a, b]" becomes "a,b" and then {"a","b"}, while "[]" returns an empty array.
        String listContent = bracketList.substring(1, bracketList.length() - 1);
        listContent = listContent.replaceAll("\\s*", "");
        if(TextUtils.isEmpty(listContent)) return result;

        result = listContent.split(",");
        return result;
    }
}
