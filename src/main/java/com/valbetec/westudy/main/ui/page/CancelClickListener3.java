/*
 * Click handler that starts loginWithQq on the owning page and then dismisses the page's login
 * options dialog.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class CancelClickListener3 implements android.view.View.OnClickListener {
    final LoginSettingPage owner;

    public void onClick(View paramView) {
        owner.loginWithQq();
        owner.loginOptionsDialog.dismiss();
    }

    CancelClickListener3(LoginSettingPage loginSettingPage) {
        owner = loginSettingPage;
    }
}
