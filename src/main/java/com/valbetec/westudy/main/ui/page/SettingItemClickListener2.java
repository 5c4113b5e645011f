/*
 * Forwards a tap on the About list to the setting entity at that position, which handles it with
 * the page's activity. Positions that yield no entity are ignored.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;
import android.widget.AdapterView;

import com.valbetec.westudy.main.ui.setting.GenSettingEntity;

class SettingItemClickListener2 implements AdapterView.OnItemClickListener {
    final AboutPage2 page;

    SettingItemClickListener2(AboutPage2 page) {
        this.page = page;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
        GenSettingEntity entity = (GenSettingEntity) page.settingAdapter.getItem(pos);
        if (entity != null) {
            entity.onClick(page.getActivity());
        }
    }
}
