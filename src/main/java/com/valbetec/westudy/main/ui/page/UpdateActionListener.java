package com.valbetec.westudy.main.ui.page;

import com.valbetec.westudy.main.ui.dialog.DialogCallback;
import com.valbetec.westudy.network.update.UpdateManager;
import com.valbetec.westudy.network.update.UpdatePrefs;

/**
 * Handles the buttons of the update dialog for AboutPage2. Both confirm and cancel post message 6
 * to the page's handler. Confirm clears the shown flag, passes the page's checkResult to
 * UpdateManager and refreshes at once. Cancel reports status 6, 2, 1 and marks the dialog as
 * shown. Every callback returns true.
 */
class UpdateActionListener implements DialogCallback
{
    final AboutPage2 owner;

    UpdateActionListener(AboutPage2 page)
    {
        owner = page;
    }

    @Override
    public boolean onConfirm()
    {
        owner.getHandler().sendEmptyMessage(6);
        UpdatePrefs.setDialogShown(false);
        UpdateManager.getInstance().processCheckResult(owner.checkResult);
        owner.requestRefreshNow();
        return true;
    }

    @Override
    public boolean onCancel()
    {
        owner.getHandler().sendEmptyMessage(6);
        UpdateManager.reportUpdateStatus(6, 2, 1);
        UpdatePrefs.setDialogShown(true);
        return true;
    }

    @Override
    public boolean onDismiss()
    {
        return true;
    }
}
