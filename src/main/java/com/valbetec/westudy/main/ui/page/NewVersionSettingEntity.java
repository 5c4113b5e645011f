/*
 * Always-visible settings row that shows the version text and, on click, opens a MenuDialog
 * explaining the current version. The row never shows the new flag and asks for the smaller text
 * size. The dialog's cancel and confirm events go to NewVersionDialogListener, which dismisses it.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.dialog.DialogHelper;
import com.valbetec.westudy.main.ui.dialog.MenuDialog;
import com.valbetec.westudy.main.ui.setting.GenSettingEntity;

class NewVersionSettingEntity extends GenSettingEntity.KmSettingVersionTitleEntity {
        final AboutPage2 page;

        NewVersionSettingEntity(AboutPage2 page){
            this.page = page;
        }

        // 文字显示用较小的字体
        @Override
        public boolean enableDpSmaller()
        {
            return true;
        }
        
        @Override
        public boolean isVisible() 
        {
            return true;
        }
        
        @Override
        public boolean showNewFlag() 
        {
            return false;
        }
        
        @Override
        public String getVersion(Context context) 
        {
            // Fills the setting_version_explain format with getVersionName(context, false);
            // UpdateCheckSettingEntity passes true instead.
            return String.format(ResourcesWrapper.getInstance().getString(R.string.setting_version_explain),
                    AboutPage2.getVersionName(context, false));
        }
        
        @Override
        public String getTitle(Context context) 
        {
            return ResourcesWrapper.getInstance().getString(R.string.software_new_version_explain);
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
            // A new dialog is built on each click using the page's context, while showDialog
            // receives the application context.
            final MenuDialog dialog =
                    new MenuDialog(page.getContext());
            
            DialogHelper.showDialog(ServiceLauncher.getAppContext(), dialog,
                    ResourcesWrapper.getInstance().getString(R.string.software_new_version_explain),
                    ResourcesWrapper.getInstance().getString(R.string.current_version_explain),
                    0,
                    true,
                    new NewVersionDialogListener(this, dialog));
            // 8 is the value of View.GONE; this setting and the confirm text are applied after
            // showDialog returns.
            dialog.setButtonVisibility(8);
            dialog.setConfirmText(ResourcesWrapper.getInstance().getString(R.string.software_btn_know));
        }
    }
