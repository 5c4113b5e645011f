/*
 * Finds URLs in free text and checks whether a string starts with an http or https scheme.
 */
package com.valbetec.libdata.studyengine.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlUtils {

    private static boolean enabled = false;

	public static String extractUrl(String input) {

		String result = "";
		if (TextUtils.isEmpty(input)) {
			return result;
		}

		try {
			Pattern p = Pattern.compile("[h][t][t][p][s]?[:][/][/]+[0-9A-Za-z:/[-]_#[?][=][.][&][$][%]]*");
            Matcher m = p.matcher(input);
			if (m.find()) {
				result = m.group();
			}
		} catch (Exception ignored) {
		}

		return result;
	}

	public static boolean isHttpUrl(String input) {

		boolean result = false;
        try {
            // The ^ anchor means only a string that begins with the scheme matches. A null input
            // throws inside the try, and the method returns false.
            Pattern pattern = Pattern.compile("^(https|http):\\/\\/");
            Matcher match = pattern.matcher(input);

            if (match.find()) result = true;
        } catch (Exception ignored) { }

        return result;
	}
}
