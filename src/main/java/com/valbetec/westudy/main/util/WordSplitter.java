/*
 * Splits text on runs of whitespace after trimming, so "  a \t b " gives [a, b]; null, empty or
 * all-whitespace input returns null rather than an empty list.
 */
package com.valbetec.westudy.main.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class WordSplitter {

    public static List<String> splitWords(String words) {
        if (words == null || TextUtils.isEmpty(words) || TextUtils.isEmpty(words.trim()))
            return null;
        List<String> wordsList = new ArrayList<>();
        String[] array = words.trim().split("\\s+");
        for (String one : array) {
            if (one != null && !one.isEmpty())
                wordsList.add(one);
        }
        return wordsList;
    }
}
