/*
 * Update row shown while a download runs. It exposes a fixed progress value and a click listener,
 * both supplied by its creator and both final, so a new progress value needs a new entity.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.view.View;

import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.setting.GenSettingEntity;

class UpdatingSettingEntity extends GenSettingEntity.KmSettingUpdatingTitleEntity {
    final AboutPage2 page;
    final int progress;
    final View.OnClickListener clickListener;

    UpdatingSettingEntity(AboutPage2 page, int progress, View.OnClickListener clickListener) {
        this.page = page;
        this.progress = progress;
        this.clickListener = clickListener;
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

    /**
     * Row clicks do nothing here; any action goes through the listener returned by
     * getClickListener.
     */
    @Override
    public void onClick(Context context) {
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public int getProgress() {
        return progress;
    }

    @Override
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
