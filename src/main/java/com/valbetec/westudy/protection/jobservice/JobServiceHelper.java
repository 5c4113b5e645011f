package com.valbetec.westudy.protection.jobservice;

import android.content.Context;

/**
 * :service 进程启动后调用的 JobService 调度入口
 */
public class JobServiceHelper {

    public static void schedule(Context context) {
    }
}
