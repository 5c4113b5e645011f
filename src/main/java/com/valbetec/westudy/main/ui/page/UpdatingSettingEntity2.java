/*
 * Settings row for an update in progress. It holds a fixed progress value and the click listener
 * given at construction. Both fields are final, so new progress needs a new instance. The title
 * comes from the owner's context, and the row has no subtitle or icons.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;

import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.setting.GenSettingEntity.KmSettingUpdatingTitleEntity;

class UpdatingSettingEntity2 extends KmSettingUpdatingTitleEntity {
    final LoginSettingPage page;
    final int progress;
    final android.view.View.OnClickListener clickListener;

    UpdatingSettingEntity2(LoginSettingPage loginSettingPage, int paramInt, android.view.View.OnClickListener paramOnClickListener) {

        page = loginSettingPage;
        progress = paramInt;
        clickListener = paramOnClickListener;
    }

    @Override
    public String[] getSubTitle(Context paramContext) {

        return null;
    }

    @Override
    public int getProgress() {

        // The value given at construction; it does not change for this instance.
        return progress;
    }

    @Override
    public String getTitle(Context paramContext) {

        return page.getContext().getString(R.string.software_update);
    }

    @Override
    public int[] getIcons(Context paramContext) {

        return null;
    }

    @Override
    public android.view.View.OnClickListener getClickListener() {

        // Returns the listener passed in at construction; onClick(Context) below is empty for this
        // row.
        return clickListener;
    }

    @Override
    public void onClick(Context paramContext) {
    }

    @Override
    public boolean isVisible() {
        return true;
    }

}
