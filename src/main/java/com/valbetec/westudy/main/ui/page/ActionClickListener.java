/*
 * Click handler that asks the owning LoginSettingPage to show its logout menu, whichever view was
 * clicked.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class ActionClickListener implements android.view.View.OnClickListener {
    final LoginSettingPage owner;

    public void onClick(View paramView) {

        owner.showLogoutMenu();
    }

    ActionClickListener(LoginSettingPage loginSettingPage) {

        owner = loginSettingPage;
    }
}
