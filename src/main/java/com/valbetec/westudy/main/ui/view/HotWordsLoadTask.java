/*
 * Loads the cached hot words. When the result is non-null it is posted to the layer's handler as
 * what code 5; an empty list is still posted.
 */
package com.valbetec.westudy.main.ui.view;

import com.valbetec.libdata.studyengine.utils.CachedHotWords;
import com.valbetec.libdata.studyengine.utils.HotWordsInfo;

import java.util.List;

class HotWordsLoadTask implements Runnable {
    final ArticleListLayer layer;

    HotWordsLoadTask(ArticleListLayer layer) {
        this.layer = layer;
    }

    @Override
    public void run() {
        List<HotWordsInfo> result = CachedHotWords.loadHotWords();
        if (result != null) {
            layer.getHandler().obtainMessage(5, result).sendToTarget();
        }
    }
}
