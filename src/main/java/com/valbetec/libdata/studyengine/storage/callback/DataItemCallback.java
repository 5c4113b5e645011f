/*
 * Receives one DataItem from a lookup; DataItemQuery sends null when nothing was read.
 */
package com.valbetec.libdata.studyengine.storage.callback;

import com.valbetec.libdata.studyengine.storage.entity.DataItem;

public interface DataItemCallback {
    void onResult(DataItem item);
}
