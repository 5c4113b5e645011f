/*
 * Adapts the storage layer's boolean callback to the OCR package's own one, passing the save
 * result from OcrCache.removeItem through unchanged when a callback was given.
 */
package com.valbetec.libdata.ocr.cache;

import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;

class ItemRemovedCallback implements BooleanCallback {

    ItemRemovedCallback(final OcrCache o,
                        final com.valbetec.libdata.ocr.callback.BooleanCallback cb) {
        owner = o;
        callback = cb;
    }

    final OcrCache owner;
    final com.valbetec.libdata.ocr.callback.BooleanCallback callback;

    @Override
    public void onResult(boolean z) {
        if (callback != null) {
            callback.onResult(z);
        }
    }
}
