/*
 * Handles a tap on the settings page's login button. It clears the page's "new" dot and turns the
 * stored WeChat flag off. Then it either warns that there is no network or opens the page's
 * login-options dialog.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

import com.solviren.common.network.NetworkUtils;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libwestudy.network.server.login.prefs.WxPrefs;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.R;
import com.valbetec.westudy.wxapi.WxStatReporter;

class LoginClickListener implements View.OnClickListener {
    final LoginSettingPage owner;
    
    LoginClickListener(LoginSettingPage page) {
        owner = page;
    }

    public void onClick(View paramView) {
        // The dot is cleared only once per page, since showLoginDot stays false afterwards.
        if (owner.showLoginDot) {
            owner.showLoginDot = false;
            owner.loginNoticeDot.setVisibility(View.INVISIBLE);
        }
        // Writing false here also makes the next LoginSettingPage start with showLoginDot false,
        // because its constructor reads this flag.
        if (WxPrefs.getInstance().isWxEnabled()) {
            WxPrefs.getInstance().setWxEnabled(false);
        }
        // -1 means no network connection is available
        if (-1 == NetworkUtils.getNetworkType(owner.getContext())) {
            Toaster.showText(
                    ResourcesWrapper.getInstance().getString(R.string.login_network_error));
            WxStatReporter.reportShareResult(0,String.valueOf(-1));
        } else {
            // The dialog is created in LoginSettingPage.initViews, so a tap before that point
            // would dereference null.
            owner.loginOptionsDialog.show();
            StatEventReporter.reportAction(393071);
        }
    }
}
