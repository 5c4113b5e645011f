package com.valbetec.libwestudy.util;

/**
 * 间隔判断，同 com.valbetec.libwestudy.utils.TimeFormatter.isElapsed
 */
public class TimeFormatter {

    public static boolean isTimeout(long last, int interval) {
        return com.valbetec.libwestudy.utils.TimeFormatter.isElapsed(last, interval);
    }

    public static boolean isExpired(long last, long interval) {
        return com.valbetec.libwestudy.utils.TimeFormatter.isElapsed(last, interval);
    }
}
