package com.valbetec.westudy.protection.monitor;

/**
 * :service 进程启动后调用的监控入口
 */
public class MonitorStarter {

    public static void start() {
    }
}
