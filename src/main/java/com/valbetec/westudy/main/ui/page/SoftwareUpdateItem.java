package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.view.View;

import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.setting.GenSettingEntity;

/**
 * Software update row. Its progress and click listener are fixed at construction; it has no icons
 * or subtitle and is always visible.
 */
class SoftwareUpdateItem extends GenSettingEntity.KmSettingUpdatingTitleEntity
{
    final AboutPage2 owner;

    SoftwareUpdateItem(AboutPage2 page, int progress, View.OnClickListener clickListener)
    {
        owner = page;
        this.progress = progress;
        this.clickListener = clickListener;
    }

    final int progress;
    final View.OnClickListener clickListener;

    @Override
    public String getTitle(Context context)
    {
        return owner.getResources().getString(R.string.software_update);
    }

    @Override
    public int[] getIcons(Context context)
    {
        return null;
    }

    @Override
    public String[] getSubTitle(Context context)
    {
        return null;
    }

    @Override
    public int getProgress()
    {
        return progress;
    }

    @Override
    public View.OnClickListener getClickListener()
    {
        return clickListener;
    }

    /**
     * Does nothing; clicks are handled only by the listener returned from getClickListener.
     */
    @Override
    public void onClick(Context context)
    {
    }

    @Override
    public boolean isVisible()
    {
        return true;
    }
}
