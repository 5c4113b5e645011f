/*
 * Supplies the identity values that SharkClient reads after SharkInitializer.initialize hands it a
 * new instance. The product and platform numbers are constants, and the channel and version come
 * from KCApplication. The device model, device id and the getSystemInfo value come from
 * DeviceInfo, and the flag word is built from two CommonSettings switches. Report profile, user id
 * and token are always null, isDebugMode is always false, and setEnabled does nothing.
 */
package com.valbetec.westudy.network.shark.setup;

import BELNONOR.L.CSReportProfile;

import com.solviren.common.app.MyApplication;
import com.solviren.common.settings.CommonSettings;
import com.solviren.common.utils.system.DeviceInfo;
import com.valbetec.westudy.app.KCApplication;

import lanlalin.module.network.shark.base.AbstractSharkAppInfo;

public class SharkAppInfo extends AbstractSharkAppInfo {

    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    public int getProductId() {
        return 63;
    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public int getPlatform() {
        return 1;
    }

    @Override
    public String getChannel() {
        return KCApplication.getChannel();
    }

    @Override
    public String getModel() {
        return DeviceInfo.getDeviceModel();
    }

    @Override
    public String getVersionName() {
        return KCApplication.getVersionName();
    }

    @Override
    public int getVersionCode() {
        return KCApplication.getVersionCode();
    }

    @Override
    public String getDeviceId() {
        return DeviceInfo.getDeviceId(MyApplication.getAppContext());
    }

    @Override
    public CSReportProfile getReportProfile() {
        return null;
    }

    @Override
    public String getUserId() {
        return null;
    }

    @Override
    public String getToken() {
        return null;
    }

    @Override
    public String getSystemInfo() {
        // Returns the IMEI value that DeviceInfo gives for the application context, not a composed
        // system description.
        return DeviceInfo.getImei(MyApplication.getAppContext());
    }

    @Override
    public int getFlags() {
        // Each bit is added at most once, so adding gives the same result as OR-ing. Both settings
        // true gives 0x4 + 0x8 = 0xC (12), only isFlagFive gives 8, and neither gives 0.
        int flag = 0;

        if (CommonSettings.isFlagTwo()) {
            flag += 0x4;
        }

        if (CommonSettings.isFlagFive()) {
            flag += 0x8;
        }

        return flag;
    }
}
