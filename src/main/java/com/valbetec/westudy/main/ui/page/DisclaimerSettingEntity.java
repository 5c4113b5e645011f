/*
 * Settings row that opens the disclaimer page in OperationalActivity. It is always visible, never
 * shows a notice dot and has no subtitle or icons.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.content.Intent;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.westudy.R;
import com.valbetec.westudy.app.KCApplication;
import com.valbetec.westudy.main.ui.setting.GenSettingEntity;
import com.valbetec.westudy.network.shark.webview.OperationalActivity;

class DisclaimerSettingEntity extends GenSettingEntity.SettingArrowEntity {
    final AboutPage2 page;

    DisclaimerSettingEntity(AboutPage2 page) {
        this.page = page;
    }

    @Override
    public boolean isNoticeDotVisible() {
        return false;
    }

    @Override
    public String getTitle(Context context) {
        return ResourcesWrapper.getInstance().getString(R.string.about_disclaimer_page);
    }

    @Override
    public String[] getSubTitle(Context context) {
        return null;
    }

    @Override
    public int[] getIcons(Context context) {
        return null;
    }

    @Override
    public void onClick(Context context) {

        Intent intent = new Intent();
        // The Intent targets OperationalActivity through the application context and carries the
        // new-task flag; the page starts it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(KCApplication.getInstance(), OperationalActivity.class);
        // The server base comes from the disclaimer.server system property, or from the built-in
        // default when that is unset, and /v/page is appended to it.
        intent.putExtra("url", System.getProperty("disclaimer.server", "http://127.0.0.1:18650/disclaimer") + "/v/page");
        intent.putExtra("title", ResourcesWrapper.getInstance().getString(R.string.about_disclaimer_page));
        // The title and this flag travel with the URL for OperationalActivity to read.
        intent.putExtra("oper_hide_right", true);

        page.startActivity(intent);
    }

    @Override
    public boolean isVisible() {
        return true;
    }
}
