package com.valbetec.westudy.protection.guard;

/**
 * :service 进程启动后调用的守护入口
 */
public class GuardStarter {

    public static void start() {
    }
}
