/*
 * Receives each push notification from the push library and counts it with event 200120. It
 * forwards the title, content and custom JSON to KCApplication.handlePushPayload, which decides
 * whether to post a local notification.
 */
package com.valbetec.westudy.app;

import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.tencent.android.tpush.XGNotifaction;
import com.tencent.android.tpush.XGPushNotifactionCallback;

class PushNotifyCallback implements XGPushNotifactionCallback {
    PushNotifyCallback(KCApplication kcApplication) {
        application = kcApplication;
    }

    final KCApplication application;

    @Override
    public void handleNotify(XGNotifaction xgNotifaction) {
        // Tracked before the null check, so even a null notification is counted.
        StatEventReporter.trackEvent(200120);
        if (xgNotifaction != null) {
            // Exceptions from reading or handling the payload are swallowed here and never reach
            // the push library.
            try {
                String title = xgNotifaction.getTitle();
                String content = xgNotifaction.getContent();
                String customContent = xgNotifaction.getCustomContent();

                application.handlePushPayload(title, content, customContent);
            } catch (Throwable e) {
                // 异常无需处理，跳过即可
            }
        }

    }
}
