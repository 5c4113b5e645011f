/*
 * Confirm handler for the dialog that UpdateDialogManager shows. It registers the manager's
 * DownloadListener, then hands the cached CheckResult to UpdateManager. When the result is not a
 * ready APK, it also sends message 0 to the manager's handler.
 */
package com.valbetec.westudy.network.update.ui;

import com.valbetec.westudy.main.ui.menu.DialogCallback;
import com.valbetec.westudy.network.update.CheckResult;
import com.valbetec.westudy.network.update.UpdateManager;

class DownloadDialogListener implements DialogCallback {
    final CheckResult mResult;
    final UpdateDialogManager mOwner;


    DownloadDialogListener(UpdateDialogManager manager, CheckResult checkResult){
        mOwner = manager;
        mResult = checkResult;
    }

    @Override
    public boolean onConfirm() {
        // The listener is set before processCheckResult, so callbacks from a download started by
        // that call reach it.
        UpdateManager.getInstance().setDownloadListener(mOwner.mDownloadListener);
        UpdateManager.getInstance().processCheckResult(mResult);
        if(!mResult.mIsValidApk) {
            mOwner.mHandler.sendEmptyMessage(0);
        }
        return true;
    }

    @Override
    public boolean onCancel() {
        return false;
    }

    @Override
    public boolean onDismiss() {
        return false;
    }
}
