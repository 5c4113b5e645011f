/*
 * Arrow row in the settings list that opens GuideCourseActivity with a slide-in transition. Its
 * title comes from ResourcesWrapper. It has no subtitle or icons, is always visible and shows no
 * notice dot.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.content.Intent;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.GuideCourseActivity;
import com.valbetec.westudy.main.ui.setting.GenSettingEntity.SettingArrowEntity;

class GuideCourseSettingEntity extends SettingArrowEntity {
    final LoginSettingPage owner;

    GuideCourseSettingEntity(LoginSettingPage loginSettingPage) {

        owner = loginSettingPage;
    }

    @Override
    public String[] getSubTitle(Context paramContext) {

        return null;
    }

    @Override
    public String getTitle(Context paramContext) {
        return ResourcesWrapper.getInstance().getString(R.string.guide_course);
    }

    @Override
    public int[] getIcons(Context paramContext) {
        return null;
    }

    @Override
    public void onClick(Context paramContext) {
        paramContext.startActivity(new Intent(paramContext, GuideCourseActivity.class));
        // overridePendingTransition has to follow startActivity so the slide animation applies to
        // this launch. It is called on the owner's activity, not on the passed context.
        owner.getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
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
