/*
 * Holds one mutable static string, which MyApplication.onCreate sets from the app config.
 */
package com.solviren.common;

public class CommonConfig {
    /**
     * 统计上报的渠道号
     */
    public static String appKey = "";
}
