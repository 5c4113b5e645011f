/*
 * Turns on crash capture in the analytics SDK: instant reporting, Java and JNI crash handlers, a
 * log line, a custom key-value pair and a crash callback.
 */
package com.valbetec.libwestudy.crashreport;

import android.content.Context;

import com.tencent.stat.StatConfig;
import com.tencent.stat.StatCrashReporter;
import com.tencent.stat.StatTrackLog;

public class StatCrashReporterHelper {

    /**
     * 初始化腾讯移动分析(MTA)的Crash捕获，失败时忽略。
     */
    public static void initStatCrash(Context context) {
        // Any Throwable ends setup silently. The steps after a failing call are then not applied,
        // and the caller is never told.
        try {
            StatCrashReporter crashReporter = StatCrashReporter.getStatCrashReporter(context);
            // 1.开启即时上报。
            crashReporter.setEnableInstantReporting(true);

            // 2.开启Java异常捕获。
            crashReporter.setJavaCrashHandlerStatus(true);

            // 3.开启捕获JNI异常。
            crashReporter.setJniNativeCrashStatus(true);

            // 4.添加Crash时的自定义信息。
            StatTrackLog.log("init module");
            StatConfig.setCrashKeyValue("myTag", "myValue");

            // 5.设置Crash回调。
            crashReporter.addCrashCallback(new StatCrashCallbackImpl());

        } catch (Throwable ignore) {
        }

    }

}
