// Stand-in for the MTA analytics SDK's StatCrashCallback: the crash hooks the app can register.
package com.tencent.stat;

public interface StatCrashCallback {

    void onJniNativeCrash(String tombFilePath);

    void onJavaCrash(Thread thread, Throwable throwable);
}
