/*
 * Build settings fixed in the constructor, plus three mutable log and channel fields set
 * afterwards. MyApplication reads it through static getters that fall back to defaults when no
 * config exists yet.
 */
package com.solviren.common.app;

/**
 * 应用的基础配置，由 MyApplication.createConfig 创建
 */
public class AppConfig {
    private final int flavorId;
    private final int buildNumber;
    private final String appKey;
    private final int productCode;
    private final String serverUrl;
    private final String versionName;
    private final String versionCode;
    private final boolean debugMode;
    private final boolean reportEnabled;

    /**
     * These stay 0 or null until setLogConfig or setChannelOverride is called.
     */
    private int logType;
    private String logName;
    private String channelOverride;

    public AppConfig(int flavorId, int buildNumber, String appKey, int productCode, String serverUrl,
                     String versionName, String versionCode, boolean debugMode, boolean reportEnabled) {
        this.flavorId = flavorId;
        this.buildNumber = buildNumber;
        this.appKey = appKey;
        this.productCode = productCode;
        this.serverUrl = serverUrl;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.debugMode = debugMode;
        this.reportEnabled = reportEnabled;
    }

    public void setLogConfig(int type, String name) {
        this.logType = type;
        this.logName = name;
    }

    public void setChannelOverride(String channel) {
        this.channelOverride = channel;
    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * Returns the productCode passed to the constructor.
     */
    public int getPlatformId() {
        return productCode;
    }

    public int getFlavorId() {
        return flavorId;
    }

    public int getBuildNumber() {
        return buildNumber;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Kept as a string. MyApplication.getVersionCode parses it to an int and uses 0 when it is not
     * a plain integer.
     */
    public String getVersionCode() {
        return versionCode;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }

    /**
     * Null unless setChannelOverride has been called.
     */
    public String getChannelOverride() {
        return channelOverride;
    }
}
