/*
 * Invisible activity started from the install notification. onCreate resolves the package from the
 * install_path extra and opens the system installer, or AboutSoftActivity when no file is found,
 * then cancels the install notification. onStart finishes at once, so no screen of its own is
 * shown. createInstallIntent builds the intent that UpdateNotifier wraps in a PendingIntent.
 */
package com.valbetec.westudy.network.update.ui;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.solviren.common.app.MyApplication;
import com.solviren.common.uilib.template.PageTemplate;
import com.valbetec.libwestudy.baseui.BaseActivity2;
import com.valbetec.westudy.main.ui.AboutSoftActivity;
import com.valbetec.westudy.network.update.ApkFileUtils;
import com.valbetec.westudy.network.update.UpdateManager;

import java.io.File;

public class InstallNotifyActivity extends BaseActivity2 {
    @Override
    public PageTemplate createTemplate() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            Intent intent = getIntent();
            if(intent != null)
            {
                String path = intent.getStringExtra("install_path");
                if(TextUtils.isEmpty(path) == false)
                {
                    // The last four characters are taken as the extension, so
                    // /d/westudyV2.1B35.apk becomes /d/westudyV2.1B35.zip. A path shorter than
                    // four characters makes substring throw, and the outer catch absorbs it.
                    String zipPath = path.substring(0, path.length() - 4) + ".zip";
                    File zipFile = new File(zipPath);
                    File apkFile = new File(path);
                    // A zip at the derived path takes priority and is converted through
                    // ApkFileUtils.toApkFile; the apk itself is checked only when there is no zip.
                    if(zipFile.exists()) {
                        apkFile = ApkFileUtils.toApkFile(zipPath);
                    } else if (!apkFile.exists()) {
                        apkFile = null;
                    }
                    if(apkFile != null) {
                        Intent installIntent = new Intent(Intent.ACTION_VIEW);
                        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        installIntent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                        startActivity(installIntent);
                    }else {
                        // With no file, including a null returned from toApkFile, the user is sent
                        // to AboutSoftActivity with the same extras UpdateNotifier uses for its
                        // update notification.
                        Intent localIntent = new Intent(InstallNotifyActivity.this, AboutSoftActivity.class);
                        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        localIntent.putExtra("update_show_feature", true);
                        localIntent.putExtra("UPDATE", "com.valbetec.westudy.UPDATE_ACTION");
                        startActivity(localIntent);
                    }
                    NotificationManager nm = (NotificationManager) MyApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    // 1102 is the id of UpdateNotifier's install notification. It is cancelled on
                    // both branches, but only when a path was supplied.
                    nm.cancel(1102);
                }
            }
        } catch (Throwable th){}
    }

    @Override
    public void onStart() {
        super.onStart();
        finish();
    }


    /**
     * 创建安装的 Intent
     */
    public static Intent createInstallIntent(Context ctx, String path){
        // Each call reports status 7,1,1 before filling in the intent. The intent is created
        // outside the try block, so it is returned targeting this activity even if a later step
        // throws.
        Intent intent = new Intent(ctx, InstallNotifyActivity.class);
        try{
            UpdateManager.reportUpdateStatus(7, 1, 1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("com.kingstuido.westudy.action.INSTALL");
            intent.putExtra("install_path", path);
            intent.setPackage(ctx.getPackageName());
        }catch (Exception e){}
        return  intent;
    }
}
