/*
 * Re-runs the parses that ObserveStore reports as pending. Each stored bean becomes a
 * ParseParamNew handed to ParseDispatcher, and an atomic flag keeps two dispatch passes from
 * overlapping.
 */
package com.valbetec.libdata.studyengine.utils;

import android.text.TextUtils;

import com.valbetec.libdata.studyengine.parser.ParseParamNew;
import com.valbetec.libdata.studyengine.parser.service.ParseDispatcher;
import com.valbetec.libdata.studyengine.parser.observe.ObserveBean;
import com.valbetec.libdata.studyengine.parser.observe.ObserveStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class PendingParseDispatcher {

    public static PendingParseDispatcher getInstance() {
        return SchedulerHolder.scheduler;
    }

    private AtomicBoolean running = new AtomicBoolean(false);

    PendingParseDispatcher() {}

    public void dispatchPendingParses() {
        // A call made while a pass is running returns at once, and its request is not queued.
        if (!running.compareAndSet(false, true)) return;

        final List<ObserveBean> beans = ObserveStore.getInstance().loadPendingBeans();
        // The flag must be cleared on this early return, otherwise every later call would be
        // refused.
        if (beans.isEmpty()) {
            running.set(false);
            return;
        }

        for (ObserveBean bean : beans) {
            try {
                final ParseParamNew param = new ParseParamNew();
                param.mUrl = bean.url;
                param.mParseScene = bean.parseScene;
                // Each re-dispatch raises the stored retry count by one.
                param.mRetryCount = bean.retryCount + 1;
                param.mParseTime = System.currentTimeMillis();
                param.mTitle = bean.payloadA;
                final ArrayList<String> imgs = new ArrayList<>();
                // Only payloadB is used as the image list, and only when it is non-empty.
                if (!TextUtils.isEmpty(bean.payloadB)) imgs.add(bean.payloadB);
                param.mVecPicUrls = imgs;
                param.mIParseCallBack = new PendingParseResultCallback(this);
                param.mIStoreCallBack = new ExchangeDoneCallback(this);

                ParseDispatcher.getInstance().parse(param);
            } catch (Exception ignored) {
            }
        }
        running.set(false);
    }
}
