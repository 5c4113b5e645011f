/*
 * Relays a delivered item list to a Handler as a message with what 6, holding the Handler weakly
 * so this callback does not keep it reachable.
 */
package com.valbetec.westudy.main.ui.view;

import android.os.Handler;
import android.os.Message;

import com.valbetec.libdata.studyengine.callback.ItemsCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 把加载到的文章列表转发给弱引用持有的Handler
 */
public class DataListHandler implements ItemsCallback {
    private WeakReference<Handler> handlerRef;

    DataListHandler(Handler handler) {
        handlerRef = new WeakReference<Handler>(handler);
    }

    @Override
    public void deliver(List<DataItemNew> items) {
        Handler handler = handlerRef.get();
        // Once the Handler has been collected, the items are dropped without notice.
        if (handlerRef == null || handler == null) {
            return;
        }
        Message msg = handler.obtainMessage(6, items);
        handler.sendMessage(msg);
    }
}
