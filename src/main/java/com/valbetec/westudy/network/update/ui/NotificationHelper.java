package com.valbetec.westudy.network.update.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

/**
 * All posts and cancels go through a Handler on the main looper, so they run on the main thread in
 * the order they were called. Message 0 posts and 1 cancels.
 */
public class NotificationHelper {
    private Handler mHandler;
    NotificationManager mManager;
    public NotificationHelper(Context ctx, NotificationManager nm){
        mManager = nm;
        mHandler = new NotificationHandler(this, ctx.getMainLooper());
    }

    /**
     * <br>功能简述: 持续一段时间后取消通知
     * <br>功能详细描述: 线程安全
     * <br>注意: 发送的Handler信息id为1
     * @param id 通知id
     * @param delay 延迟时间，立即发送值为0
     * */
    public  void cancelNotificationDelayed(int id, long delay)
    {
        // The delay is in milliseconds. Even 0 only queues the message, so the cancel happens
        // after this call returns.
        Message msg = this.mHandler.obtainMessage();
        msg.what = 1;
        msg.arg1 = id;
        this.mHandler.sendMessageDelayed(msg, delay);
    }


    /**
     * <br>功能简述: 立即取消通知
     * <br>功能详细描述: 线程安全
     * <br>注意: 发送的Handler信息id为1
     * @param id 通知id
     * */
    public void cancelNotification(int id)
    {
        cancelNotificationDelayed(id, 0L);
    }


    /**
     * <br>功能简述: 在延迟时间后发送通知
     * <br>功能详细描述: 线程安全
     * <br>注意: 发送的Handler信息id为0
     * @param id 通知的id
     * @param notification 要发送的通知
     * @param delay 延迟时间 立即发送值为0
     * */
    public void postNotificationDelayed(int id, Notification notification, long delay)
    {
        // what must match the cases in NotificationHandler; the id travels in arg1.
        Message msg = this.mHandler.obtainMessage();
        msg.what = 0;
        msg.obj = notification;
        msg.arg1 = id;
        this.mHandler.sendMessageDelayed(msg, delay);
    }


    /**
     * <br>功能简述: 立即发送通知
     * <br>功能详细描述: 线程安全
     * <br>注意: 发送的Handler信息id为0
     * @param id 通知的id
     * @param notification 要发送的通知
     * */
    public void postNotification(int id, Notification notification)
    {
        postNotificationDelayed(id, notification, 0L);
    }

}
