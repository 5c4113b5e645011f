/*
 * Application class that sets up multidex and the statistics and crash-report libraries, and
 * registers a push notification callback in the main process only. Push payloads arrive through
 * PushNotifyCallback into handlePushPayload. That method reads "show_type" from the custom JSON,
 * finds a stored article, a cached topic folder or a web URL, and posts a notification whose tap
 * opens the matching screen. The class also picks the per-process delegate from the process name,
 * refuses service starts for one package, and builds AppConfig for the base class.
 */
package com.valbetec.westudy.app;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.solviren.common.app.MyApplication;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.system.ProcessUtils;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libdata.studyengine.topic.cache.TopicListCache;
import com.valbetec.libdata.studyengine.topic.model.TopicCloudListInfo;
import com.valbetec.libwestudy.crashreport.StatCrashReporterHelper;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.FeedbackActivity;
import com.valbetec.westudy.main.ui.TopicBrowseActivity;
import com.valbetec.westudy.main.ui.TopicDetailListActivity;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.mta.track.DebugMode;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatCrashReporter;
import com.tencent.stat.StatReportStrategy;
import com.tencent.stat.StatService;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class KCApplication extends MyApplication {

    /**
     * Set the first time startDelegate runs; later calls see true and do not register the push
     * callback again.
     */
    private AtomicBoolean callbackRegistered = new AtomicBoolean(false);

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run here, after the base context is attached and before
        // onCreate, so classes in secondary dex files can be loaded during startup.
        MultiDex.install(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // The whole stats and crash-report setup sits in one catch, so a failure there never stops
        // startup; every step after the failing call is skipped.
        try {
            StatConfig.setInstallChannel(this, getChannel());
            com.tencent.mta.track.d.a(this, DebugMode.DEBUG_OFF);
            StatService.setContext(this);
            StatConfig.setTLinkStatus(true);
            configureStats();
            StatService.registerActivityLifecycleCallbacks(this);
            StatCrashReporterHelper.initStatCrash(this);
            StatConfig.setAntoActivityLifecycleStat(false);
        } catch (Throwable e) {

        }

        // onCreate runs in every process of the app; the push callback is registered only when
        // initDelegate confirms the main process.
        if (initDelegate()) {
            startDelegate();
        }
    }


    /**
     * Returns true only when the running-process list has an entry with this pid whose name equals
     * the package name, i.e. the main process; a null list, no match or any exception gives false.
     */
    public boolean initDelegate() {
        try {
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            String packageName = getPackageName();
            int pid = android.os.Process.myPid();

            if (runningAppProcesses == null) {
                return false;
            }

            for (ActivityManager.RunningAppProcessInfo runningAppProcess : runningAppProcesses) {
                if (runningAppProcess.pid == pid && packageName.equals(runningAppProcess.processName)) {
                    return true;
                }
            }
        } catch (Throwable e) {

        }

        return false;
    }


    private void startDelegate() {
        // compareAndSet(true, true) succeeds only when the flag is already true, so the body runs
        // only while it is still false.
        if (!callbackRegistered.compareAndSet(true, true)) {
            callbackRegistered.set(true);

            XGPushManager.setNotifactionCallback(new PushNotifyCallback(this));
        }
    }

    /**
     * Does nothing for empty customContent. Otherwise the JSON must hold "show_type", and each
     * supported type needs its own value key, e.g. "show_topic_list" with "value_topic_id". With
     * unknown types, missing keys or bad JSON nothing is posted, because getString throws and the
     * outer catch swallows the exception.
     */
    void handlePushPayload(String title, String content, String customContent) {
        if (!TextUtils.isEmpty(customContent)) {
            try {
                JSONObject jsonObj = new JSONObject(customContent);
                if (!jsonObj.isNull("show_type")) {
                    String showType = jsonObj.getString("show_type");
                    //显示云题本主页的某篇文章
                    if (TextUtils.equals(showType, "show_topic_article")) {
                        String article_url = jsonObj.getString("value_article_url");
                        if (!TextUtils.isEmpty(article_url)) {
                            // quotes are doubled so the value stays inside the SQL string literal
                            String where = "s1='" + article_url.replace("'", "''") + "'";
                            QueryParams params = new QueryParams(null, where, null, null, null, null);
                            // Finds rows of "t_i" whose s1 column equals the URL; only the first
                            // match is shown, and with none, event 200122 is tracked instead.
                            List<DataItem> dataList = StorageManager.getInstance().listDataByName("t_i", params);
                            if (dataList == null || dataList.isEmpty()) {
                                StatEventReporter.trackEvent(200122);
                                return;
                            }
                            showTopicItemDetail(title, content, dataList.get(0));
                        }
                    }
                    //显示云题本的某个文件夹
                    else if (TextUtils.equals(showType, "show_topic_list")) {
                        String topicFolderId = jsonObj.getString("value_topic_id");
                        if (!TextUtils.isEmpty(topicFolderId)) {
                            TopicCloudListInfo listInfo = null;
                            String parentId = "";
                            String parentName = "";

                            // Makes two passes over the cached list. The first finds the entry
                            // with the pushed id (any type but 1) and takes its topicId as
                            // parentId. The second finds an entry with that id (any type but 2)
                            // and takes its name. Example: entry "f7" with topicId "p2" gets the
                            // name of entry "p2"; with no such entry, parentName stays empty. A
                            // null list throws here, and the outer catch swallows it.
                            List<TopicCloudListInfo> listFolder = TopicListCache.getTopics();
                            for (TopicCloudListInfo info : listFolder) {
                                if (info == null) {
                                    continue;
                                }

                                if (info.getType() == 1) {
                                    continue;
                                }

                                if (TextUtils.equals(info.getId(), topicFolderId)) {
                                    listInfo = info;
                                    parentId = info.getTopicId();
                                    break;
                                }
                            }
                            for (TopicCloudListInfo info : listFolder) {
                                if (info == null) {
                                    continue;
                                }

                                if (info.getType() == 2) {
                                    continue;
                                }

                                if (TextUtils.equals(info.getId(), parentId)) {
                                    parentName = info.getName();
                                    break;
                                }
                            }

                            // Posted only when the pushed folder itself was found; a missing
                            // parent name still shows it, with an empty folder-name extra.
                            if (listInfo != null) {
                                Intent intent = new Intent(getAppContext(), TopicDetailListActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("should_return_main_page", true);

                                intent.putExtra("extra_topic_list_detail_title", listInfo.getName()); // title
                                intent.putExtra("extra_topic_list_user_icon", listInfo.getPicUrl()); // 图标
                                intent.putExtra("extra_topic_list_user_name", listInfo.getUserName()); // 用户名
                                intent.putExtra("extra_topic_list_title", parentName); // 文件夹名
                                intent.putExtra("extra_topic_list_folder_id", topicFolderId); // folderid

                                showNotification(getAppContext(), title, content, intent);
                            } else {
                                //未找到相关内容
                                StatEventReporter.trackEvent(200122);
                            }
                        }
                    }

                    //显示一个WebView页面
                    else if (TextUtils.equals(showType, "show_url_webview")) {
                        String webViewUrl = jsonObj.getString("value_webview_url");
                        if (!TextUtils.isEmpty(webViewUrl)) {
                            // Defaults to the push title, because getString throws when
                            // "value_webview_title" is missing and the catch keeps the default.
                            String webViewTitle = title;
                            try {
                                webViewTitle = jsonObj.getString("value_webview_title");
                            } catch (JSONException e) {
                            }

                            // The page opens through FeedbackActivity with the URL, the title and
                            // type "0" as extras.
                            Intent intent = new Intent(getApplicationContext(), FeedbackActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            intent.putExtra("should_return_main_page", true); // 关闭activity  回到首页
                            intent.putExtra("url", Uri.parse(webViewUrl).toString());
                            intent.putExtra("title", webViewTitle); // 网页title
                            intent.putExtra("type", "0");

                            showNotification(getAppContext(), title, content, intent);
                        }
                    }
                }
            } catch (Throwable e) {
                // 异常无需处理，跳过即可
            }
        }
    }

    /**
     * Opens TopicBrowseActivity for one stored item, sent as the serializable "item" extra
     * together with its title; "flag" is true only when its read mode is 1.
     */
    private void showTopicItemDetail(String title, String content, DataItem dataItem) {
        Intent intent = new Intent(getAppContext(), TopicBrowseActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("should_return_main_page", true); // 关闭activity  回到首页
        Bundle args = new Bundle();
        args.putSerializable("item", dataItem);
        intent.putExtra("extra_nofolder_article_name", dataItem.mTitle);
        intent.putExtras(args);
        intent.putExtra("flag", dataItem.mReadMode == 1);
        showNotification(getAppContext(), title, content, intent);
    }

    /**
     * Posts a notification that opens the intent on tap and is dismissed by that tap, then tracks
     * event 200121.
     */
    private void showNotification(Context ctx, String title, String msg, Intent intent) {
        // The request code is the current millisecond count modulo 1,000,000,000, which always
        // fits in an int; e.g. 5,000,000,123 gives 123. Distinct codes stop a later push from
        // reusing an earlier PendingIntent together with its old extras.
        PendingIntent contentIntent = PendingIntent.getActivity(
                ctx, // context
                (int) (System.currentTimeMillis() % 1000000000L), // requestCode
                intent, // Intent
                0); // flags

        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx)
                .setLargeIcon(BitmapFactory.decodeResource(ResourcesWrapper.getInstance(), R.mipmap.ic_launcher))  // 大图标
                .setSmallIcon(R.mipmap.share_view_logo)  // 小图标
                .setContentTitle(title) // 标题
                .setContentText(msg) // 正文
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)) // 声音
                .setAutoCancel(true) // 点击即消失
                .setContentIntent(contentIntent); // intent

        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // The id uses the same time-based value, so pushes posted in different milliseconds don't
        // replace each other's notification.
        notificationManager.notify((int) (System.currentTimeMillis() % 1000000000L), builder.build());
        StatEventReporter.trackEvent(200121);
    }

    /**
     * 配置 Stat
     */
    private void configureStats() {
        StatConfig.setDebugEnable(false);
        // Uncaught exceptions and Java crashes go to the stats library, and reports are sent every
        // 10 minutes rather than per event.
        StatConfig.setAutoExceptionCaught(true);
        StatConfig.setStatSendStrategy(StatReportStrategy.PERIOD);
        StatConfig.setSendPeriodMinutes(10); // 10 分钟

        StatCrashReporter reporter = StatCrashReporter.getStatCrashReporter(getApplicationContext());
        reporter.setJavaCrashHandlerStatus(true);
    }

    @Override
    public ComponentName startService(Intent service) {
        // services of the ColorOS safe service framework are never started; null is returned for them
        boolean isOppoPush = false;

        if (service != null) {
            String packageVal = service.getPackage();
            if ("com.coloros.safe.service.framework".equals(packageVal)) {
                isOppoPush = true;
            }
        }

        // Other starts go to the base class; an exception from it is rethrown only in debug mode
        // and otherwise becomes a null result.
        if (!isOppoPush) {
            try {
                return super.startService(service);
            } catch (Throwable tr) {
                if (isDebugMode()) {
                    throw tr;
                }
            }

            return null;
        }

        return null;
    }

    @Override
    public com.solviren.common.app.AppConfig createConfig() {
        return new AppConfig(this);
    }

    @Override
    protected com.solviren.common.app.AppDelegate createDelegate() {
        // Suffix "service" gives ServiceProcessDelegate and "task" gives TaskProcessDelegate;
        // anything else, including a null name, gives DefaultProcessDelegate.
        String currProcessName = ProcessUtils.getProcessName(android.os.Process.myPid());
        BaseAppDelegate primaryDelegate = null;

        if (currProcessName != null) {
            if (currProcessName.endsWith("service")) {
                primaryDelegate = new ServiceProcessDelegate();
            } else if (currProcessName.endsWith("task")) {
                primaryDelegate = new TaskProcessDelegate();
            }
        }

        if (primaryDelegate != null) {
            return primaryDelegate;
        }

        return new DefaultProcessDelegate();
    }
}
