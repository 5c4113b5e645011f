/*
 * Holds one pending URL record, keyed by its URL, and fills its scene, retry count, timestamp and
 * two payload strings from one pipe-separated string in the order
 * scene|retry|time|payloadA|payloadB.
 */
package com.valbetec.libdata.studyengine.parser.observe;

import android.text.TextUtils;

/**
 * 待处理URL的解析记录
 */
public class ObserveBean {

    public String url;
    public int parseScene;
    public int retryCount;
    public long timeMillis;
    public String payloadA;
    public String payloadB;

    public ObserveBean(String urlForKey) {
        this.url = urlForKey;
    }

    /**
     * Leaves every field unchanged unless info splits into exactly five parts whose first two are
     * non-empty; for example "2|1|5000|x|y" gives scene 2, retry count 1 and time 5000.
     */
    final void parseFields(String info) {
        if (!TextUtils.isEmpty(info)) {
            // The limit -1 keeps a trailing empty part, so "1|0|5|a|" yields five parts.
            String[] parts = info.split("\\|", -1);
            if (parts.length == 5 && !TextUtils.isEmpty(parts[0])
                    && !TextUtils.isEmpty(parts[1])) {
                parseScene = Integer.parseInt(parts[0]);
                retryCount = Integer.parseInt(parts[1]);
                timeMillis = Long.parseLong(parts[2]);
                payloadA = parts[3];
                payloadB = parts[4];
            }
        }
    }

    @Override
    public String toString() {
        return "ParseObserveBean{" +
                "mUrl='" + url + '\'' +
                ", mParseScene=" + parseScene +
                ", mRetryCount=" + retryCount +
                ", mTime=" + timeMillis +
                '}';
    }
}
