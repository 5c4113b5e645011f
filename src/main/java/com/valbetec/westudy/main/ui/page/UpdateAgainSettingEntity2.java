/*
 * Software update row whose tap asks the owning page to handle the update download, passing true.
 * It is always visible and has no subtitle or icons.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;

import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.setting.GenSettingEntity.KmSettingUpdateAgainTitleEntity;

class UpdateAgainSettingEntity2 extends KmSettingUpdateAgainTitleEntity {
    final LoginSettingPage owner;

    public boolean isVisible() {
        return true;
    }

    public String[] getSubTitle(Context context) {
        return null;
    }

    public String getTitle(Context context) {
        // The title comes from the owner's context, not the passed one.
        return owner.getContext().getString(R.string.software_update);
    }

    public int[] getIcons(Context context) {
        return null;
    }

    public void onClick(Context context) {
        owner.handleUpdateDownload(true);
    }

    UpdateAgainSettingEntity2(LoginSettingPage loginSettingPage) {
        owner = loginSettingPage;
    }
}
