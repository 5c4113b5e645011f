/*
 * Routes taps in the settings list to the GenSettingEntity at the tapped position in the owner's
 * settingAdapter. The entity's onClick is called with the owner's activity, and a null item is
 * skipped.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;
import android.widget.AdapterView;

import com.valbetec.westudy.main.ui.setting.GenSettingEntity;

class SettingItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final LoginSettingPage owner;

    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        GenSettingEntity genSettingEntity = (GenSettingEntity) owner.settingAdapter.getItem(paramInt);
        if (genSettingEntity != null) {
            genSettingEntity.onClick(owner.getActivity());
        }
    }

    SettingItemClickListener(LoginSettingPage loginSettingPage) {
        owner = loginSettingPage;
    }
}
