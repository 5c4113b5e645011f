// Stand-in for the XG push SDK's XGPushNotifactionCallback: lets the app handle an arrived notification itself.
package com.tencent.android.tpush;

public interface XGPushNotifactionCallback {

    void handleNotify(XGNotifaction notifaction);
}
