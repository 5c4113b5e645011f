/*
 * Click handler that starts loginWithWechat on the owning page and then dismisses the page's login
 * options dialog.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class ConfirmClickListener implements android.view.View.OnClickListener {
    final LoginSettingPage owner;

    public void onClick(View paramView) {
        owner.loginWithWechat();
        owner.loginOptionsDialog.dismiss();
    }

    ConfirmClickListener(LoginSettingPage loginSettingPage) {
        owner = loginSettingPage;
    }
}
