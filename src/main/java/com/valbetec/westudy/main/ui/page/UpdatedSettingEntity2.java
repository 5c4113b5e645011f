/*
 * Software update row for the finished state. It shows the update title from the owner's context,
 * has no subtitle or icons, stays visible and does nothing when tapped.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;

import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.setting.GenSettingEntity.KmSettingUpdatedTitleEntity;

class UpdatedSettingEntity2 extends KmSettingUpdatedTitleEntity {
    final LoginSettingPage owner;

    public boolean isVisible() {
        return true;
    }

    public String[] getSubTitle(Context context) {
        return null;
    }

    /**
     * Empty, so tapping this row has no effect.
     */
    public void onClick(Context context) {
    }

    public String getTitle(Context context) {
        return owner.getContext().getString(R.string.software_update);
    }

    public int[] getIcons(Context context) {
        return null;
    }

    UpdatedSettingEntity2(LoginSettingPage loginSettingPage) {
        owner = loginSettingPage;
    }
}
