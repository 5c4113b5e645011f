/*
 * Dialog callback whose confirm logs the user out through the owning page. Cancel and dismiss do
 * nothing, and all three return true.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.westudy.main.ui.menu.DialogCallback;

class MainPageActionCallback implements DialogCallback {
    final LoginSettingPage owner;

    MainPageActionCallback(LoginSettingPage loginSettingPage) {

        owner = loginSettingPage;
    }

    @Override
    public boolean onConfirm() {
        owner.logout();
        return true;
    }

    @Override
    public boolean onCancel() {
        return true;
    }

    @Override
    public boolean onDismiss() {
        return true;
    }
}
