/*
 * Shows the update dialog from the cached check result. It derives the apk and zip paths a
 * download would use, and builds an UpdateNotificationHandler for the apk path that
 * DownloadListener and DownloadDialogListener post to. The button reads install when either file
 * already exists and shows the update text otherwise. Confirming hands off to
 * DownloadDialogListener.
 */
package com.valbetec.westudy.network.update.ui;

import android.content.Context;
import android.text.TextUtils;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.network.download.DownloadObserver;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.menu.DialogHelper;
import com.valbetec.westudy.network.update.CheckResult;
import com.valbetec.westudy.network.update.UpdateDownloadTask;
import com.valbetec.westudy.network.update.UpdateManager;
import com.valbetec.westudy.network.update.UpdatePrefs;

import java.io.File;

public class UpdateDialogManager {

    /**
     * 下载监听 listener
     */
    DownloadObserver<UpdateDownloadTask> mDownloadListener = new DownloadListener(this);


    UpdateDialogManager(){

    };



    public static UpdateDialogManager getInstance(){
        return SharedInstanceHolder.instance;
    }

    /**
     * Recreated on every showUpdateDialog call, so download messages go to the handler of the
     * latest dialog; it stays null until the first call.
     */
    UpdateNotificationHandler mHandler;
    private String mApkPath;
    private String mZipPath;

    public void showUpdateDialog(Context ctx){
        //读本地缓存并弹框
        CheckResult localCheckResult = UpdatePrefs.loadCheckResult();
        // loadCheckResult already returns null for an expired or outdated cache, so the dialog
        // appears only for a newer build that is still valid.
        if (localCheckResult == null || localCheckResult.mUpdateInfoList.size() == 0) {
            return;
        }
        mApkPath = UpdateManager.getDownloadDir()+File.separator+UpdatePrefs.buildApkName(localCheckResult.mUpdateInfoList.get(0));
        mZipPath = UpdateManager.getDownloadDir()+File.separator+UpdatePrefs.buildZipName(localCheckResult.mUpdateInfoList.get(0));
        mHandler = new UpdateNotificationHandler(ctx, mApkPath);

        DialogHelper.showUpdateDialog(ctx,
                !TextUtils.isEmpty(localCheckResult.mMessage) ? localCheckResult.mMessage : ServiceLauncher.getResources().getString(R.string.km_update_bar_content),
                ( !(new File(mApkPath).exists()) && !(new File(mZipPath)).exists() )?
                        ResourcesWrapper.getInstance().getString(R.string.update_positive_btn) :
                        ResourcesWrapper.getInstance().getString(R.string.version_update_btn_install),
                false, new DownloadDialogListener(this, localCheckResult));
    }

}
