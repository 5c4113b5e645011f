package com.valbetec.westudy.network.update.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.solviren.common.utils.packages.Toaster;
import com.valbetec.westudy.R;

/**
 * Main-thread side of an update download started from UpdateDialogManager: 0 started, 1 complete
 * (install notification for apkPath), 2 failed, 3 stopped.
 */
class UpdateNotificationHandler extends Handler {
    final String mApkPath;

    UpdateNotificationHandler(Context ctx, String apkPath) {
        super(ctx.getMainLooper());
        mApkPath = apkPath;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                Toaster.showResId(R.string.downloading);
                break;
            case 1:
                UpdateNotifier.getInstance().showInstallNotification(null, null, mApkPath);
                break;
            case 2:
            case 3:
                UpdateNotifier.getInstance().cancelNotifications();
                break;
            default:
                break;
        }
    }
}
