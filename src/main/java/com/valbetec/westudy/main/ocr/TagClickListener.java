/*
 * Handles a tap on a cached item: the current OCR text is appended to the item's HTML and the item
 * is saved back through the cache. SaveCallback2 continues once the result arrives.
 */
package com.valbetec.westudy.main.ocr;

import android.view.View;

import com.valbetec.libdata.ocr.cache.OcrCache;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

class TagClickListener implements View.OnClickListener {
    final OcrAddAdapter adapter;
    final DataItemNew item;

    TagClickListener(OcrAddAdapter ocrAddAdapter, DataItemNew item) {
        this.adapter = ocrAddAdapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        DataItemNew mItem = item;
        // The item is changed in place: four paragraph tags, then a box holding the new text and a
        // 90 by 57 tag image from the app assets.
        mItem.mOcrText = mItem.mOcrText + "<p><p><p><p>" + "<div class=\"ocr_bg\">" + adapter.activity.curOcrMsg
                + "<div class=\"ocr_tag\"><img src=\"file:///android_asset/ocr_tag.png\" width=\"90\" height=\"57\"/></div>" + "</div>";
        mItem.mUpdateTime = System.currentTimeMillis();
        OcrCache.getInstance().removeItem(mItem, new SaveCallback2(this, mItem));
    }
}
