/*
 * Always-visible settings row that shows the current version under the software update title. A
 * click forces a cloud list update and then reruns the page's update check.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;

import com.valbetec.libwestudy.network.cloudlist.CloudListManager;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.setting.GenSettingEntity;
import com.valbetec.westudy.network.update.UpdateManager;
import com.valbetec.westudy.network.update.UpdatePrefs;

class UpdateCheckSettingEntity extends GenSettingEntity.KmSettingVersionTitleEntity {
    final AboutPage2 page;

    UpdateCheckSettingEntity(AboutPage2 page) {
        this.page = page;
    }

    @Override
    public boolean enableDpSmaller() {
        return true;
    }

    //
    // --------- implementation of GenSettingEntity ---------
    //

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean showNewFlag() {
        // The new flag shows only while an update is pending and its dialog has not been shown
        // yet.
        return UpdateManager.getInstance().hasPendingUpdate() &&
                !UpdatePrefs.isDialogShown();
    }

    @Override
    public String[] getSubTitle(Context context) {
        return null;
    }

    @Override
    public String getVersion(Context context) {
        // Fills setting_cur_version with getVersionName(context, true), unlike the false passed by
        // NewVersionSettingEntity.
        return String.format(page.getResources().getString(R.string.setting_cur_version),
                AboutPage2.getVersionName(context, true));
    }

    @Override
    public String getTitle(Context context) {
        return page.getResources().getString(R.string.software_update);
    }

    @Override
    public int[] getIcons(Context context) {
        return null;
    }

    @Override
    public void onClick(Context context) {
        // The forced cloud list update is requested before checkUpdate(true) runs.
        CloudListManager.getInstance().forceUpdate();

        page.checkUpdate(true);
    }
}
