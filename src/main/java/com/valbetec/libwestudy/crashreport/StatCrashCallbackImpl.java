/*
 * Crash callback whose native-crash and Java-crash hooks both have empty bodies, so registering it
 * adds no handling.
 */
package com.valbetec.libwestudy.crashreport;

import com.tencent.stat.StatCrashCallback;

final class StatCrashCallbackImpl implements StatCrashCallback {
    @Override
    public void onJniNativeCrash(String tombFilePath) {

    }

    @Override
    public void onJavaCrash(Thread thread, Throwable throwable) {

    }
}
