package com.valbetec.westudy.main.entrance.clipboard;

/**
 * Receives the URL that ClipUrlUtils.notifyUrl extracted from non-empty content.
 */
public interface ClipUrlCallback {
    public void onUrl(String url);
}
