/*
 * Supplies the settings row that shows the current app version, marks a pending update and opens
 * the about screen when tapped. The owning LoginSettingPage provides the context for the version
 * text and starts the activity. The new-flag check reads update state shared through UpdateManager
 * and UpdateSettings.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.content.Intent;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.AboutSoftActivity;
import com.valbetec.westudy.main.ui.setting.GenSettingEntity.KmSettingVersionTitleEntity;
import com.valbetec.westudy.network.update.UpdateManager;
import com.valbetec.westudy.network.update.UpdateSettings;

class AboutSettingEntity extends KmSettingVersionTitleEntity {
    final LoginSettingPage owner;

    AboutSettingEntity(LoginSettingPage loginSettingPage) {

        owner = loginSettingPage;
    }

    @Override
    public boolean enableDpSmaller() {
        return true;
    }

    @Override
    public String getVersion(Context paramContext) {

        // The setting_cur_version format is filled with AboutPage2.getVersionName for the passed
        // context, but the format string itself comes from the owner's context.
        return String.format(owner.getContext().getString(R.string.setting_cur_version), AboutPage2.getVersionName(paramContext, true));
    }

    @Override
    public String[] getSubTitle(Context paramContext) {

        return null;
    }

    @Override
    public int[] getIcons(Context paramContext) {

        return null;
    }

    @Override
    public boolean showNewFlag() {
        // The flag shows only while an update is pending and the user has not chosen to ignore it;
        // UpdateDialogCallback sets and clears that ignore setting.
        return UpdateManager.getInstance().hasPendingUpdate() && !UpdateSettings.isUpdateIgnored();
    }

    @Override
    public String getTitle(Context paramContext) {

        return ResourcesWrapper.getInstance().getString(R.string.about_page);
    }

    @Override
    public void onClick(Context paramContext) {

        Intent intent = new Intent(paramContext, AboutSoftActivity.class);
        // The activity is started through the owner's startActivityFromSetting instead of the
        // passed context.
        owner.startActivityFromSetting(intent);
    }

    @Override
    public boolean isVisible() {
        return true;
    }

}
