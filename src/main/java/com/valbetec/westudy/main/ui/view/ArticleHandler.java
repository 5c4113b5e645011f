/*
 * Main-thread handler that passes each message to its article list layer. It holds the layer only
 * through a weak reference, so pending messages do not keep the layer alive.
 */
package com.valbetec.westudy.main.ui.view;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class ArticleHandler extends Handler {
    private final WeakReference<ArticleListLayer> layerRef;

    ArticleHandler(ArticleListLayer layer) {
        super((layer.getContext().getMainLooper()));
        layerRef = new WeakReference<ArticleListLayer>(layer);
    }

    ArticleListLayer getLayer() {
        return layerRef.get();
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        ArticleListLayer layer = getLayer();
        // Once the layer has been garbage-collected the reference returns null and the message is
        // dropped.
        if (layer != null) {
            layer.handleMessage(msg);
        }
    }
}
