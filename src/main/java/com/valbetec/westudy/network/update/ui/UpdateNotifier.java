/*
 * Lazily created singleton that tells the user about updates through two notifications and a
 * one-off dialog. Notification 1101 opens AboutSoftActivity, and 1102 opens InstallNotifyActivity
 * to install a downloaded package. Both are built by postNotification and sent through
 * NotificationHelper, so the NotificationManager calls run on the main looper. checkAndShowUpdate
 * shows a dialog from the cached CheckResult at most once per instance, gated by
 * TimeFormatter.hasElapsed over a one-day window from the stored last-install time. markChecked
 * suppresses the dialog.
 */
package com.valbetec.westudy.network.update.ui;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.solviren.common.app.MyApplication;
import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libwestudy.utils.TimeFormatter;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.AboutSoftActivity;
import com.valbetec.westudy.main.ui.menu.DialogHelper;
import com.valbetec.westudy.network.update.CheckResult;
import com.valbetec.westudy.network.update.UpdatePrefs;

public class UpdateNotifier {
    private Context mContext;
    private boolean mChecked = false;
    private NotificationHelper mHelper;
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile UpdateNotifier sInstance = null;


    public static UpdateNotifier getInstance()
    {
        if (sInstance == null) {
            synchronized (UpdateNotifier.class)
            {
                if (sInstance == null) {
                    sInstance = new UpdateNotifier();
                }
            }
        }
        return sInstance;
    }

    private UpdateNotifier()
    {
        mContext = MyApplication.getAppContext();
        mHelper = new NotificationHelper(mContext, (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE));
    }


    /**
     * <br>功能简述: 显示更新提醒通知栏
     * <br>功能详细描述: 展示在通知栏上，点击打开AboutSoftActivity界面
     * @param title 更新安装包的的标题
     * @param message 更新安装包的描述
     * */
    public void showUpdateNotification(String title, String message){
        try{
            // The cancel and the following post go through the same handler queue with no delay,
            // so the old notification is removed before the new one appears.
            mHelper.cancelNotification(1101);

            Intent localIntent = new Intent(mContext, AboutSoftActivity.class);
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            localIntent.putExtra("update_show_feature", true);
            localIntent.putExtra("UPDATE", "com.valbetec.westudy.UPDATE_ACTION");
            PendingIntent pi = PendingIntent.getActivity(mContext, 0, localIntent, 0);
            postNotification(title, message, pi, 1101);
        } catch (Throwable localThrowable){}
    }



    /**
     * <br>功能简述: 显示安装通知
     * <br>功能详细描述: 展示在通知栏上，点击后在InstallNotifyActivity中安装
     * @param title 更新安装包的的标题
     * @param message 更新安装包的描述
     * @param path 安装包路径
     * */
    public void showInstallNotification(String title, String message, String path)
    {
        mHelper.cancelNotification(1102);

        PendingIntent pi = createInstallPendingIntent(path);
        if (pi != null) {
            postNotification(title, message, pi, 1102);
        }
        return;
    }



    /**
     * <br>功能简述: 弹出通知栏通知用户
     * <br>功能详细描述: 弹出通知栏通知用户
     * @param title 更新安装包的的标题
     * @param message 更新安装包的描述
     * @param contentIntent 点击此通知之后要进行的操作的intent
     * @param id 通知栏的id 保证唯一
     * */
    private void postNotification(String title, String message, PendingIntent contentIntent, int id)
    {
        // An empty title or message falls back to the km_update_bar_title and
        // km_update_bar_content strings.
        String contentTitle = TextUtils.isEmpty(title) ? ResourcesWrapper.getInstance().getString(R.string.km_update_bar_title) : title;
        String contentMessage = TextUtils.isEmpty(message) ? ResourcesWrapper.getInstance().getString(R.string.km_update_bar_content) : message;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.mContext);
        Bitmap bitmap = BitmapFactory.decodeResource(ResourcesWrapper.getInstance(), R.mipmap.ic_launcher);
        builder.setLargeIcon(bitmap)
                .setSmallIcon(R.mipmap.share_view_logo)
                .setContentTitle(contentTitle)
                .setContentText(contentMessage)
                .setSound(RingtoneManager.getDefaultUri(2))
                .setAutoCancel(true);
        // setAutoCancel removes the notification when it is tapped, in addition to the explicit
        // cancel of 1102 in InstallNotifyActivity.
        builder.setContentIntent(contentIntent);
        mHelper.postNotification(id, builder.build());
    }

    private PendingIntent createInstallPendingIntent(final String path)
    {
        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent, so a
        // re-posted install notification carries the newest path.
        return  PendingIntent.getActivity(mContext, 0, InstallNotifyActivity.createInstallIntent(mContext, path), PendingIntent.FLAG_UPDATE_CURRENT);
    }



    /**
     * <br>功能简述: 取消所有通知栏通知用户
     * */
    public void cancelNotifications()
    {
        mHelper.cancelNotification(1101);
        mHelper.cancelNotification(1102);
    }

    /**
     * <br>功能简述: Dialog 通知用户有有新版本
     * @param context 调用此方法的context
     * */
    public void checkAndShowUpdate(Context context){
        if(mChecked == true)
        {
            return;
        }
        // The flag is set before the time and cache checks, so a call that finds nothing to show
        // still blocks later calls on this instance.
        mChecked = true;

        // 86400000 ms is 24 hours; the stored last-install time, which is 0 if never set, is
        // checked against that window.
        if (TimeFormatter.hasElapsed(UpdatePrefs.getLastInstallTime(),86400000L)) {
            CheckResult checkResult =  UpdatePrefs.loadCheckResult();
            if(checkResult != null)
            {
                String message = (!TextUtils.isEmpty(checkResult.mMessage)) ?  checkResult.mMessage : ServiceLauncher.getResources().getString(R.string.km_update_bar_content);
                String pBtnTxt = null;
                if(checkResult.mIsValidApk){
                    pBtnTxt = ResourcesWrapper.getInstance().getString(R.string.version_update_btn_install);
                }else{
                    pBtnTxt = ResourcesWrapper.getInstance().getString(R.string.update_positive_btn);
                }
                // The time is written before the dialog is shown, so the next one-day window
                // starts from this display whatever the user chooses.
                UpdatePrefs.setLastInstallTime(System.currentTimeMillis());
                DialogHelper.showConfirmDialog(context, message,pBtnTxt, false, new NotifyDialogListener(this, checkResult));
            }
        }
    }

    public void markChecked()
    {
        // Marks the dialog as handled without showing it, so later checkAndShowUpdate calls return
        // immediately.
        mChecked = true;
    }


}
