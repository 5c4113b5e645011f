/*
 * Creates one shared login helper on first use and returns the same instance on later calls. On
 * creation it sets image type 4, turns off the SDK's logcat output and calls SetTestHost.
 */
package com.valbetec.libwestudy.network.login;

import android.content.Context;

import oicq.wlogin_sdk.request.WtloginHelper;
import oicq.wlogin_sdk.tools.util;

public class WtloginHelperProvider {
    private static WtloginHelper helper;

    public static WtloginHelper getWtloginHelper(Context context) {
        if (helper == null) {
            helper = new WtloginHelper(context);
            helper.SetImgType(4);
            util.LOGCAT_OUT = false;
            helper.SetTestHost(0, "");
            return helper;
        }
        return helper;
    }
}
