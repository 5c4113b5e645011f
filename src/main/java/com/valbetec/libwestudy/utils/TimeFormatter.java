package com.valbetec.libwestudy.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化与间隔判断
 */
public class TimeFormatter {

    public static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }

    /**
     * 距 last 已过 interval 毫秒，或时钟被往回调过（now 早于 last）时为 true
     */
    public static boolean isElapsed(long last, long now, long interval) {
        return now < last || now - last >= interval;
    }

    public static boolean isElapsed(long last, long interval) {
        return isElapsed(last, System.currentTimeMillis(), interval);
    }

    public static boolean hasElapsed(long last, long interval) {
        return isElapsed(last, interval);
    }
}
