/*
 * Second step of the initial paged load. It posts the page delivered for ArticleLoadCallback to
 * the layer's handler as what code 11, null included.
 */
package com.valbetec.westudy.main.ui.view;

import com.valbetec.libdata.studyengine.callback.ItemsCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

import java.util.List;

class PageDataForwarder implements ItemsCallback {
    final ArticleLoadCallback callback;

    PageDataForwarder(ArticleLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void deliver(List<DataItemNew> result) {
        callback.layer.getHandler().sendMessage(callback.layer.getHandler().obtainMessage(11, result));
    }
}
