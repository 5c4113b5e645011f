/*
 * Supplies the app's settings to the common base config: fixed constants, the version name and
 * code read from AppInfo, a log setting, a channel override and a platform id of 0.
 */
package com.valbetec.westudy.app;

import com.valbetec.libwestudy.config.AppConstants;
import com.valbetec.westudy.appinfo.AppInfo;

class AppConfig extends com.solviren.common.app.AppConfig {
    final KCApplication application;

    AppConfig(KCApplication application) {
        super(63, 191, "YOUR_APP_KEY", AppConstants.PRODUCT_CODE, "http://pmir.3g.qq.com", AppInfo.getInstance().getVersionName(), AppInfo.getInstance().getVersionCode(), false, false);
        this.application = application;

        setLogConfig(2, "com.valbetec.westudy.mpstorage");
        setChannelOverride("com.valbetec.westudy.taskprovider");
    }

    @Override
    public String getAppKey() {
        // The app key reported here is the channel that AppInfo returns.
        return AppInfo.getInstance().getChannel();
    }

    @Override
    public int getPlatformId() {
        return 0;
    }
}
