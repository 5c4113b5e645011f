/*
 * Receives update check events for the settings page and signals its handler with numbered
 * messages. When showToast is set, it posts message 1 at the start and message 6 three seconds
 * after a result. A successful result with a download URL is stored on the page and then either
 * announced with message 3 or processed at once by UpdateManager.
 */
package com.valbetec.westudy.main.ui.page;

import android.os.Message;

import com.solviren.common.utils.packages.Toaster;
import com.valbetec.westudy.R;
import com.valbetec.westudy.network.update.CheckResult;
import com.valbetec.westudy.network.update.UpdateCallback;
import com.valbetec.westudy.network.update.UpdateManager;

class UpdateCheckCallback implements UpdateCallback {
    @Override
    public void onCheckStart() {
        if (showToast) {
            page.getHandler().sendEmptyMessage(1);
        }
    }

    @Override
    public void onCheckError(int err) {
        // Code 0 is ignored here. Any other code shows the failure text with the code appended,
        // for example " err:5" for code 5, and posts message 6 after three seconds, whatever
        // showToast is.
        if (err != 0) {
            String errExtra = page.getContext().getString(R.string.setting_check_update_failed) + " err:" + err;
            page.showToast(errExtra);
            page.getHandler().sendMessageDelayed(page.getHandler().obtainMessage(6), 3000L);
        }
    }

    @Override
    public void onCheckResult(CheckResult result) {
        if (showToast) {
            // If the page reports its dialog dismissed, the whole result is dropped, even before
            // the error check.
            if (page.isDialogDismissed()) {
                return;
            }
            page.getHandler().sendMessageDelayed(page.getHandler().obtainMessage(6), 3000L);
        }
        if (result.err != 0) {
            return;
        }
        // no download url in the first update entry means the installed version is current
        if ((result.mUpdateInfoList != null && result.mUpdateInfoList.size() > 0 ? result.mUpdateInfoList.get(0).url
                : null) == null) {
            Toaster.showResIdDelayed(R.string.setting_version_latest, 3000L);
            return;
        }
        // The result is kept on the page so UpdateDialogCallback can pass it to UpdateManager on
        // confirm.
        page.checkResult = result;
        if (page.showFeature) {
            Message message = page.getHandler().obtainMessage(3);
            page.getHandler().sendMessage(message);
        } else {
            page.requestRefreshNow();
            UpdateManager.getInstance().processCheckResult(result);
        }
    }

    private final boolean showToast;
    private final LoginSettingPage page;

    UpdateCheckCallback(LoginSettingPage loginSettingPage, boolean flag) {
        page = loginSettingPage;
        showToast = flag;
    }
}
