/*
 * Callback for the version-explanation dialog: cancel and confirm both dismiss the dialog when it
 * is present and return true, while onDismiss returns false without acting.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.westudy.main.ui.dialog.DialogCallback;
import com.valbetec.westudy.main.ui.dialog.MenuDialog;

class NewVersionDialogListener implements DialogCallback 
    {

        NewVersionDialogListener(NewVersionSettingEntity newversionsettingentity, MenuDialog menudialog)
        {
            entry = newversionsettingentity;
            dialog = menudialog;
        }

        @Override
        public boolean onDismiss() 
        {
            return false;
        }
        
        @Override
        public boolean onCancel()
        {
            if (dialog != null)
            {
                dialog.dismiss();
            }
            
            return true;
        }

        @Override
        public boolean onConfirm()
        {
            if (dialog != null)
            {
                dialog.dismiss();
            }
            
            return true;
        }
        
        /**
         * Both references are set once in the constructor; the handlers check dialog for null
         * before using it.
         */
        final NewVersionSettingEntity entry;
        final MenuDialog dialog;
    }
