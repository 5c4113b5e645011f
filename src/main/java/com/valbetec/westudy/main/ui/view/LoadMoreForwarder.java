/*
 * Sends a load-more page to the layer's handler as what code 12 and drops null or empty results.
 * By this point the scroll listener has already advanced page.
 */
package com.valbetec.westudy.main.ui.view;

import com.valbetec.libdata.studyengine.callback.ItemsCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

import java.util.List;

class LoadMoreForwarder implements ItemsCallback {
    final ArticleScrollListener scrollListener;

    LoadMoreForwarder(ArticleScrollListener l) {
        this.scrollListener = l;
    }

    @Override
    public void deliver(List<DataItemNew> result) {
        if (result != null && !result.isEmpty()) {
            scrollListener.layer.getHandler().sendMessage(scrollListener.layer.getHandler().obtainMessage(
                    12, result));
        }
    }
}
