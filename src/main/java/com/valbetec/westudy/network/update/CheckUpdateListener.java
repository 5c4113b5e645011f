package com.valbetec.westudy.network.update;

/**
 * UpdateCallback under the name the settings pages implement.
 */
public interface CheckUpdateListener extends UpdateCallback {
}
