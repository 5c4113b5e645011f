/*
 * Bridges an items callback to the layer's handler. The delivered list, null included, becomes the
 * object of a message with what code 11, so it is handled on the handler's looper.
 */
package com.valbetec.westudy.main.ui.view;

import com.valbetec.libdata.studyengine.callback.ItemsCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

import java.util.List;

class ArticleDataForwarder implements ItemsCallback {
    final ArticleListPageListener loader;

    ArticleDataForwarder(ArticleListPageListener loader) {
        this.loader = loader;
    }

    @Override
    public void deliver(List<DataItemNew> result) {
        loader.layer.getHandler().sendMessage(loader.layer.getHandler().obtainMessage(11, result));
    }
}
