package lanlalin.module.network.shark.base;

import BELNONOR.L.CSReportProfile;

/**
 * 应用向 SharkSDK 提供的身份与设备信息，同时作为 SharkClient.init 的依赖回调
 */
public abstract class AbstractSharkAppInfo implements SharkListener {

    public abstract boolean isDebugMode();

    public abstract int getProductId();

    public abstract void setEnabled(boolean enabled);

    public abstract int getPlatform();

    public abstract String getChannel();

    public abstract String getModel();

    public abstract String getVersionName();

    public abstract int getVersionCode();

    public abstract String getDeviceId();

    @Override
    public abstract CSReportProfile getReportProfile();

    public abstract String getUserId();

    public abstract String getToken();

    public abstract String getSystemInfo();

    public abstract int getFlags();

    @Override
    public void setProfileEnabled(boolean enabled) {
        setEnabled(enabled);
    }
}
