package com.valbetec.westudy.network.update.ui;

import com.valbetec.westudy.main.ui.menu.DialogCallback;
import com.valbetec.westudy.network.update.UpdateManager;
import com.valbetec.westudy.network.update.UpdatePrefs;

import java.io.File;

/**
 * Answers UpdateDialogActivity's prompt: type 2 installs the downloaded package at apkPath, the
 * other types start the download of the stored check result. Every answer closes the activity.
 */
class UpdateDialogCallback implements DialogCallback {
    final UpdateDialogActivity mActivity;
    final int mType;
    final String mApkPath;

    UpdateDialogCallback(UpdateDialogActivity activity, int type, String apkPath) {
        mActivity = activity;
        mType = type;
        mApkPath = apkPath;
    }

    @Override
    public boolean onConfirm() {
        if (mType == 2) {
            UpdateManager.getInstance().installApk(new File(mApkPath));
        } else {
            UpdateManager.getInstance().processCheckResult(UpdatePrefs.loadCheckResult());
        }
        mActivity.finish();
        return true;
    }

    @Override
    public boolean onCancel() {
        UpdateManager.reportUpdateStatus(6, 2, 1);
        mActivity.finish();
        return true;
    }

    @Override
    public boolean onDismiss() {
        mActivity.finish();
        return true;
    }
}
