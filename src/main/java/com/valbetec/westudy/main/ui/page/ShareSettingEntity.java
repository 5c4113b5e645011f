/*
 * Icon row listing three share targets. getIcons and getSubTitle return parallel arrays of three
 * drawables and three strings, so index i of one matches index i of the other. The click listener
 * is passed to the superclass constructor, and onClick(Context) here does nothing.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;

import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.setting.GenSettingEntity.SettingIconEntity;

class ShareSettingEntity extends SettingIconEntity {
    final LoginSettingPage owner;

    @Override
    public String getTitle(Context context) {
        return owner.getStringById(2131165468L);
    }

    @Override
    public int[] getIcons(Context context) {
        return (new int[]{R.drawable.icon_weixin, R.drawable.icon_qq, R.drawable.icon_weibo});
    }

    @Override
    public String[] getSubTitle(Context context) {
        // Keep this order in step with the icon order in getIcons.
        return new String[]{
                owner.getStringById(2131165480L), owner.getStringById(2131165471L), owner.getStringById(2131165483L)
        };
    }

    @Override
    public void onClick(Context context) {
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    ShareSettingEntity(LoginSettingPage loginSettingPage, android.view.View.OnClickListener onClickListener) {
        super(onClickListener);
        owner = loginSettingPage;
    }
}
