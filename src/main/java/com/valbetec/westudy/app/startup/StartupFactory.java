package com.valbetec.westudy.app.startup;

import com.valbetec.libwestudy.startup.StartupStep;

public class StartupFactory {

    /**
     * Maps a step id to a new step instance. Any id other than 1 to 3 returns null, so callers
     * must check the result.
     */
    public static StartupStep step(int stepId) {
        switch (stepId) {
            case 1:
                return new ServiceStartup();
            case 2:
                return new CloudStartup();
            case 3:
                return new SamsungPsmStartup();
            default:
                return null;
        }
    }

}
