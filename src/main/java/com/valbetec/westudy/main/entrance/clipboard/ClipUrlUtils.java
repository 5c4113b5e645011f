/*
 * Static helpers that pull a URL out of text through UrlUtils and hand it to a ClipUrlCallback.
 */
package com.valbetec.westudy.main.entrance.clipboard;

import android.text.TextUtils;

import com.valbetec.libdata.studyengine.utils.UrlUtils;

public class ClipUrlUtils {
    public static void notifyUrl(String content, ClipUrlCallback listener) {
        // Null or empty content returns without calling the listener. Otherwise the listener gets
        // whatever extractUrl returns, unchecked.
        if(TextUtils.isEmpty(content)) {
            return;
        } else {
            String pasteUrl = extractUrl(content);
            if(listener != null) {
                listener.onUrl(pasteUrl);
            }
        }
    }

    public static String extractUrl(String content) {
        return UrlUtils.extractUrl(content);
    }
}
