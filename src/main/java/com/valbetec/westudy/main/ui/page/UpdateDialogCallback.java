/*
 * Callbacks for the update prompt. Confirm and cancel both first post message 6 to the page's
 * handler. Confirm clears the ignore setting, passes the stored checkResult to UpdateManager and
 * refreshes. Cancel reports a status and sets the ignore setting, which hides the new flag in
 * AboutSettingEntity.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.westudy.main.ui.menu.DialogCallback;
import com.valbetec.westudy.network.update.UpdateManager;
import com.valbetec.westudy.network.update.UpdateSettings;

class UpdateDialogCallback implements DialogCallback {
    final LoginSettingPage owner;

    @Override
    public boolean onConfirm() {
        owner.getHandler().sendEmptyMessage(6);
        UpdateSettings.setUpdateIgnored(false);
        UpdateManager.getInstance().processCheckResult(owner.checkResult);
        owner.requestRefreshNow();
        return true;
    }

    @Override
    public boolean onCancel() {
        owner.getHandler().sendEmptyMessage(6);
        UpdateManager.reportUpdateStatus(6, 2, 1);
        UpdateSettings.setUpdateIgnored(true);
        return true;
    }

    @Override
    public boolean onDismiss() {
        return true;
    }

    UpdateDialogCallback(LoginSettingPage loginSettingPage) {
        owner = loginSettingPage;
    }
}
