/*
 * Holds one shared list of SUI records behind a lazily built singleton and hands out copies of it
 * only while the primary delegate's auto-start policy is enabled and the records have not been
 * marked reported. Marking them reported clears the list, and reads then return an empty list
 * until setReported(false) is called. Reads and flag changes both lock on the instance.
 */
package com.solviren.common.report.autostart;

import BELNONOR.SUI;

import com.solviren.common.app.AppDelegate;
import com.solviren.common.app.AutoStartPolicy;
import com.solviren.common.app.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 自启动记录；代理的自启动策略关闭时没有记录
 */
public class AutoStartMonitor {
    private static volatile AutoStartMonitor instance;

    private final List<SUI> records = new ArrayList<SUI>();
    private volatile boolean reported = false;

    public static AutoStartMonitor getInstance() {
        if (instance == null) {
            synchronized (AutoStartMonitor.class) {
                if (instance == null) {
                    instance = new AutoStartMonitor();
                }
            }
        }
        return instance;
    }

    /**
     * A null primary delegate or a null auto-start policy both count as disabled, so getRecords
     * then returns an empty list.
     */
    private boolean isEnabled() {
        AppDelegate delegate = MyApplication.getPrimaryDelegate();
        if (delegate == null) {
            return false;
        }
        AutoStartPolicy policy = delegate.getSecondaryDelegate();
        return policy != null && policy.isAutoStartEnabled();
    }

    /**
     * 已报过的记录不再返回
     */
    public synchronized List<SUI> getRecords() {
        if (!isEnabled() || reported) {
            return new ArrayList<SUI>();
        }
        return new ArrayList<SUI>(records);
    }

    public synchronized void setReported(boolean reported) {
        this.reported = reported;
        if (reported) {
            records.clear();
        }
    }
}
