/*
 * Callbacks for the dialog that UpdateNotifier.checkAndShowUpdate shows. Confirm passes the cached
 * CheckResult to UpdateManager.processCheckResult, cancel reports status 6,2,1, and all three
 * callbacks return true. Unlike DownloadDialogListener, it registers no download listener.
 */
package com.valbetec.westudy.network.update.ui;

import com.valbetec.westudy.main.ui.menu.DialogCallback;
import com.valbetec.westudy.network.update.CheckResult;
import com.valbetec.westudy.network.update.UpdateManager;

class NotifyDialogListener implements DialogCallback {
    final CheckResult mResult;
    final UpdateNotifier mOwner;


    NotifyDialogListener(UpdateNotifier paramUpdateNotifier, CheckResult paramCheckResult)
    {
        mOwner = paramUpdateNotifier;
        mResult = paramCheckResult;
    }

    @Override
    public boolean onConfirm() {
        UpdateManager.getInstance().processCheckResult(mResult);
        return true;
    }

    @Override
    public boolean onCancel() {
        UpdateManager.reportUpdateStatus(6, 2, 1);
        return true;
    }

    @Override
    public boolean onDismiss() {
        return true;
    }
}
