/*
 * Routes OcrCameraActivity's main-thread messages by code. Code 0 shows the loading dialog, 1
 * dismisses it, 2 opens the edit page with the recognised text carried in obj, and 3 returns the
 * camera view to live preview. Messages that arrive after the weakly referenced activity is
 * collected are ignored, and so are unknown codes.
 */
package com.valbetec.westudy.main.ocr;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class CameraHandler extends Handler {
    private WeakReference<Activity> activityRef;
    final OcrCameraActivity activity;

    CameraHandler(OcrCameraActivity ocrCameraActivity, Activity activity) {
        this.activity = ocrCameraActivity;
        activityRef = new WeakReference<Activity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        Activity host = activityRef.get();
        if (host != null) {
            switch (msg.what) {
                case 0:
                    activity.showTipDialog();
                    break;
                case 1:
                    activity.dismissTipDialog();
                    break;
                case 3:
                    activity.cameraView.resetToPreview();
                    break;
                case 2:
                    String content = (String) msg.obj;
                    activity.openEditActivity(content);
                    break;
                default:
                    break;
            }
        }
    }
}
