/*
 * Receives a pulled article's HTML and hands it, with the task's item, to OcrHtmlWriter for local
 * saving; a null or empty string is dropped with no further action.
 */
package com.valbetec.libdata.studyengine.cloud.sync;

import android.text.TextUtils;

import com.valbetec.libdata.studyengine.export.OcrHtmlWriter;
import com.valbetec.libwestudy.network.listener.StringListener;

class PullContentCallback implements StringListener {
    final PullContentTask task;

    PullContentCallback(PullContentTask task){
        this.task = task;
    }

    @Override
    public void onString(String html) {
        if (!TextUtils.isEmpty(html)) {
            // 获取到文章内容，进行本地文章内容保存处理
            OcrHtmlWriter.getInstance().saveHtml(task.item, html);
        }
    }
}
