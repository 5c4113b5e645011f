/*
 * Plain arrow row in the settings list that opens the feedback flow through FeedbackHelper when
 * tapped. Its title comes from ResourcesWrapper. It has no subtitle or icons, is always visible
 * and never shows a notice dot.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.feedback.FeedbackHelper;
import com.valbetec.westudy.main.ui.setting.GenSettingEntity.SettingArrowEntity;

class FeedbackSettingEntity extends SettingArrowEntity {
    final LoginSettingPage owner;

    FeedbackSettingEntity(LoginSettingPage loginSettingPage) {

        owner = loginSettingPage;
    }

    @Override
    public String[] getSubTitle(Context paramContext) {

        return null;
    }

    @Override
    public String getTitle(Context paramContext) {
        return ResourcesWrapper.getInstance().getString(R.string.feedback);
    }

    @Override
    public int[] getIcons(Context paramContext) {
        return null;
    }

    @Override
    public void onClick(Context paramContext) {
        // Uses the context passed by the list; SettingItemClickListener supplies the owner's
        // activity here.
        FeedbackHelper.launchFeedback(paramContext);
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isNoticeDotVisible() {
        return false;
    }

}
