/*
 * Defines a setting row for the about page; tapping it asks the owning page to start the
 * instructions screen. The title comes from ResourcesWrapper, not from the passed context.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.content.Intent;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.InstructionsActivity;
import com.valbetec.westudy.main.ui.setting.GenSettingEntity;

/**
 * Arrow row that opens InstructionsActivity through the about page. It has no subtitle, icons or
 * notice dot and is always visible.
 */
class AboutInstructionItem extends GenSettingEntity.SettingArrowEntity
{
    /**
     * The page that receives the start request when the row is tapped.
     */
    final AboutPage2 owner;

    AboutInstructionItem(AboutPage2 page)
    {
        owner = page;
    }

    @Override
    public String getTitle(Context context)
    {
        return ResourcesWrapper.getInstance().getString(R.string.about_instruction_page);
    }

    @Override
    public String[] getSubTitle(Context context)
    {
        return null;
    }

    @Override
    public int[] getIcons(Context context)
    {
        return null;
    }

    @Override
    public void onClick(Context context)
    {
        Intent mAbout = new Intent(context, InstructionsActivity.class);
        // The screen is started through the owning page's startPage; the passed context only
        // builds the intent.
        owner.startPage(mAbout);
    }

    @Override
    public boolean isVisible()
    {
        return true;
    }

    @Override
    public boolean isNoticeDotVisible()
    {
        return false;
    }
}
