/*
 * Receives onConfigChanged calls from GenConfig.notifyListeners, which runs after setBooleanConfig
 * writes a value.
 */
package com.valbetec.westudy.config;

/**
 * @describe 配置变化的监听者
 */

public interface ConfigListener {

    void onConfigChanged();
}
