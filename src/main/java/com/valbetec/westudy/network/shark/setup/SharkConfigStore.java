/*
 * Implements ISharkConfig by writing and reading each config key as a string property of the
 * shared ConfigManager singleton. Both methods use the same key string, so getConfig reads the
 * property that setConfig wrote.
 */
package com.valbetec.westudy.network.shark.setup;

import com.solviren.common.utils.config.ConfigManager;

import lanlalin.module.network.shark.base.ISharkConfig;
import lanlalin.module.network.shark.base.ISharkConfig.ConfigKey;

public class SharkConfigStore implements ISharkConfig {

    @Override
    public void setConfig(@ConfigKey String configKey, String value) {
        ConfigManager.getInstance().setProperty(configKey, value);
    }

    @Override
    public String getConfig(@ConfigKey String configKey) {
        return ConfigManager.getInstance().getProperty(configKey);
    }
}
