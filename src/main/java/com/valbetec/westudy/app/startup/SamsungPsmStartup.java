package com.valbetec.westudy.app.startup;

import android.content.ContentResolver;
import android.provider.Settings;

import com.solviren.common.app.MyApplication;
import com.solviren.common.utils.system.DeviceInfo;
import com.solviren.common.utils.system.SdkVersion;
import com.valbetec.libwestudy.startup.StartupStep;

public class SamsungPsmStartup extends StartupStep {

    @Override
    protected Runnable createMainTask() {
        return new SamsungPsmTask(this);
    }

    @Override
    protected Runnable createIdleTask() {
        return new SamsungPsmIdleTask(this);
    }

    @Override
    protected Runnable createPassiveTask() {
        return null;
    }

    /**
     * Acts only on Samsung devices at API level 18. On any other device it returns at once.
     */
    final void applyPsmWorkaround() {
        if ("samsung".equalsIgnoreCase(DeviceInfo.getBrand())) {
            if (SdkVersion.getSdkInt() == 18) {
                // Reads the power-saving settings, retrying up to three times a second apart
                for (int retry = 0; retry < 3; retry++) {
                    try {
                        ContentResolver resolver = MyApplication.getAppContext().getContentResolver();
                        Settings.System.getInt(resolver, "psm_switch", 0);
                        Settings.System.getInt(resolver, "psm_gpu", 0);
                        // The values read are discarded. Two successful reads end the loop.
                        break;
                    } catch (Throwable e) {
                        try {
                            // Sleeps after every failure, so three failures block the calling
                            // thread for about 3 seconds.
                            Thread.sleep(1000L);
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        }
    }
}
