/*
 * Completes a row tap once the cache update reports its result. On success it stores the item as
 * the activity's pendingItem, writes the item's OCR HTML keyed by its add time, and sends message
 * 0 to show the success dialog. On failure nothing happens and the list stays open.
 */
package com.valbetec.westudy.main.ocr;

import com.valbetec.libdata.ocr.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.export.OcrHtmlWriter;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

class SaveCallback2 implements BooleanCallback {
    final TagClickListener listener;
    final DataItemNew item;

    SaveCallback2(TagClickListener listener, DataItemNew item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void onResult(boolean result) {
        if (result) {
            listener.adapter.activity.pendingItem = item;
            OcrHtmlWriter.getInstance().saveOcrHtml(item.mAddTime, item.mOcrText);
            listener.adapter.activity.getHandler().sendEmptyMessage(0);
        }
    }
}
