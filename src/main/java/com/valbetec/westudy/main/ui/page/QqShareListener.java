/*
 * Turns each QQ share outcome into one short toast, with separate texts for success, error and
 * cancel.
 */
package com.valbetec.westudy.main.ui.page;

import android.widget.Toast;

import com.solviren.common.utils.packages.Toaster;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.valbetec.westudy.R;

/**
 * Shows the outcome of a QQ share from a browse page, with the share-result texts.
 */
class QqShareListener implements IUiListener {
    final BaseBrowsePage page;

    QqShareListener(BaseBrowsePage page) {
        this.page = page;
    }

    @Override
    public void onComplete(Object response) {
        Toaster.showResIdWithDuration(R.string.wx_share_success, Toast.LENGTH_SHORT);
    }

    @Override
    public void onError(UiError error) {
        // Every UiError gives the same denied text; its code and message are not shown.
        Toaster.showResIdWithDuration(R.string.wx_share_denied, Toast.LENGTH_SHORT);
    }

    @Override
    public void onCancel() {
        Toaster.showResIdWithDuration(R.string.wx_share_cancel, Toast.LENGTH_SHORT);
    }
}
