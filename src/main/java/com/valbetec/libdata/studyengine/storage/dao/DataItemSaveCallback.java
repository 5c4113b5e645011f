/*
 * Passes the boolean outcome of DataItemSaver's update to the saver's integer callback. True
 * becomes 0 and false becomes -1; nothing is sent when the saver has no callback.
 */
package com.valbetec.libdata.studyengine.storage.dao;

import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;

class DataItemSaveCallback implements BooleanCallback {
    final DataItemSaver parent;

    DataItemSaveCallback(DataItemSaver parent) {
        this.parent = parent;

    }

    @Override
    public void onResult(boolean result) {
        if (parent.callback != null) {
            parent.callback.onResult(result ? 0 : -1);
        }
    }
}
