/*
 * Hosts a confirm dialog built from the Content, ApkPath and Type extras, and hands the activity,
 * the type and a zip path to UpdateDialogCallback.
 */
package com.valbetec.westudy.network.update.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.menu.DialogHelper;

public class UpdateDialogActivity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Intent intent = getIntent();
        String message = intent.getStringExtra("Content");
        String apkPath = intent.getStringExtra("ApkPath");
        // The extra is expected without an extension, so .../westudyV2.1B35 becomes
        // .../westudyV2.1B35.zip. Without an ApkPath extra, the string concatenation yields
        // "null.zip".
        apkPath = apkPath+".zip";
        int type = intent.getIntExtra("Type", 0);
        String pBtnTxt = null;

        // Only type 2 gets the install label; every other type passes null as the button text.
        if(type == 2) {
            pBtnTxt = ResourcesWrapper.getInstance().getString(R.string.version_update_btn_install);
        }
        DialogHelper.showConfirmDialog(this, message,pBtnTxt ,false, new UpdateDialogCallback(this, type, apkPath));
    }
}
