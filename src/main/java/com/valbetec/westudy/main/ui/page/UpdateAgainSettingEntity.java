package com.valbetec.westudy.main.ui.page;

import android.content.Context;

import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.setting.GenSettingEntity;

/**
 * Row offering another update check. A click reruns checkUpdate with true but does not force
 * the cloud list refresh.
 */
class UpdateAgainSettingEntity extends GenSettingEntity.KmSettingUpdateAgainTitleEntity {
    final AboutPage2 page;

    UpdateAgainSettingEntity(AboutPage2 page) {
        this.page = page;
    }

    @Override
    public String getTitle(Context context) {
        return page.getResources().getString(R.string.software_update);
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
        page.checkUpdate(true);
    }

    @Override
    public boolean isVisible() {
        return true;
    }
}
