/*
 * Arrow row in the settings list that opens NoteListActivity with a slide-in transition. Its title
 * comes from ResourcesWrapper. It has no subtitle or icons, is always visible and shows no notice
 * dot.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.content.Intent;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.NoteListActivity;
import com.valbetec.westudy.main.ui.setting.GenSettingEntity.SettingArrowEntity;

class MyNoteSettingEntity extends SettingArrowEntity {
    final LoginSettingPage owner;

    MyNoteSettingEntity(LoginSettingPage loginSettingPage) {

        owner = loginSettingPage;
    }

    @Override
    public String[] getSubTitle(Context paramContext) {

        return null;
    }

    @Override
    public String getTitle(Context paramContext) {
        return ResourcesWrapper.getInstance().getString(R.string.my_note);
    }

    @Override
    public int[] getIcons(Context paramContext) {
        return null;
    }

    @Override
    public void onClick(Context paramContext) {
        paramContext.startActivity(new Intent(paramContext, NoteListActivity.class));
        // overridePendingTransition must come right after startActivity to animate this launch,
        // and it runs on the owner's activity rather than the passed context.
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
