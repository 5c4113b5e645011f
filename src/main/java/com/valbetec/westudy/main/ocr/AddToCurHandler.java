/*
 * Runs on the main thread and finishes the step of adding OCR text to an existing item. Message 0
 * comes from SaveCallback2 after the cache update succeeds. It shows a success dialog and
 * schedules message 1 two seconds later. Message 1 closes the dialog and opens the web view for
 * the activity's pendingItem. Both messages are dropped once the weakly held host activity is
 * gone.
 */
package com.valbetec.westudy.main.ocr;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.valbetec.westudy.main.ui.menu.SaveSuccessDialog;

import java.lang.ref.WeakReference;

class AddToCurHandler extends Handler {
    final OcrAddToCurActivity activity;
    private WeakReference<Activity> activityRef;

    AddToCurHandler(OcrAddToCurActivity addToCurActivity, Activity activity) {
        this.activity = addToCurActivity;
        activityRef = new WeakReference<Activity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        Activity host = activityRef.get();
        if (host != null) {
            switch (msg.what) {
                case 0:
                    // The dialog is created and shown only once per activity, so a repeated
                    // message 0 does not stack dialogs.
                    if (activity.successDialog == null) {
                        activity.successDialog = new SaveSuccessDialog(activity.context);
                        activity.successDialog.setMessage("加入成功");
                        activity.successDialog.show();
                    }
                    activity.getHandler().sendEmptyMessageDelayed(1, 2000L);
                    break;
                case 1:
                    if (activity.successDialog != null) {
                        activity.successDialog.dismiss();
                    }
                    activity.openOcrWebView(activity.pendingItem);
                    break;
            }
        }
    }
}
