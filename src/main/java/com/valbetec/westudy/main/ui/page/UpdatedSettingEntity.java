/*
 * Update row for the already-updated state. It is always visible, uses the software update title,
 * has no subtitle or icons, and ignores clicks.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;

import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.setting.GenSettingEntity;

class UpdatedSettingEntity extends GenSettingEntity.KmSettingUpdatedTitleEntity {
        final AboutPage2 page;

        UpdatedSettingEntity(AboutPage2 page)
        {
            this.page = page;
        }
        
        @Override
        public String getTitle(Context context)
        {
            return page.getResources().getString(R.string.software_update);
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
        
        /**
         * Clicks have no effect, so the row only shows the state.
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
