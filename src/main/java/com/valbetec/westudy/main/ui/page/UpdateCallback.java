/*
 * Reports an update check's progress back to AboutPage2 through the page's handler. With
 * dismissOnResult set, the start shows the checking dialog and a result closes it three seconds
 * later, while a result arriving after the dialog is gone is dropped. A successful result with a
 * download URL is stored on the page and then either opens the update dialog or goes to
 * UpdateManager, depending on installWhenReady. Without a URL, the user is told the version is
 * current.
 */
package com.valbetec.westudy.main.ui.page;

import android.os.Message;

import com.solviren.common.utils.packages.Toaster;
import com.valbetec.westudy.R;
import com.valbetec.westudy.network.update.CheckResult;
import com.valbetec.westudy.network.update.UpdateInfo;
import com.valbetec.westudy.network.update.UpdateManager;

class UpdateCallback implements com.valbetec.westudy.network.update.UpdateCallback {
    final AboutPage2 page;
    final boolean dismissOnResult;

    UpdateCallback(AboutPage2 page, boolean dismissOnResult) {
        this.page = page;
        this.dismissOnResult = dismissOnResult;
    }

    @Override
    public void onCheckStart() {
        if (dismissOnResult) {
            page.getHandler().sendEmptyMessage(1);
        }
    }

    @Override
    public void onCheckError(int i) {
        // Error code 0 is ignored. Any other code is appended to the toast, as in the failure text
        // followed by err:3, and the dialog closes 3000 ms later.
        if (i != 0) {
            String msg = page.getResources().getString(
                    R.string.setting_check_update_failed) + " err:" + i;
            page.showToast(msg);
            Message message = page.getHandler().obtainMessage(6);
            page.getHandler().sendMessageDelayed(message, 3000);
        }
    }

    @Override
    public void onCheckResult(CheckResult checkResult) {


        if (dismissOnResult) {
            if (page.isProgressDialogHidden()) {
                return;
            }
            Message message = page.getHandler().obtainMessage(6);
            page.getHandler().sendMessageDelayed(message, 3000);
        }
        // checkResult must be non-null, since its err field is read here. Only err 0 goes further,
        // and only the first update entry's URL is consulted.
        if (checkResult.err == 0) {
            String url = null;
            if (checkResult.mUpdateInfoList != null && checkResult.mUpdateInfoList.size() > 0) {
                UpdateInfo updateInfo = checkResult.mUpdateInfoList.get(0);
                url = updateInfo.url;
            }
            if (url != null) {
                page.checkResult = checkResult;
                if (page.installWhenReady) {
                    Message message = page.getHandler().obtainMessage(3);
                    page.getHandler().sendMessage(message);
                } else {
                    page.requestRefreshNow();
                    UpdateManager.getInstance().processCheckResult(checkResult);
                }
            } else {
                int infoId = R.string.setting_version_latest;
                Toaster.showResIdDelayed(infoId, 3000);
            }
        }
    }
}
