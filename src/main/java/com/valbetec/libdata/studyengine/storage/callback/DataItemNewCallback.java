/*
 * Receives one DataItemNew, or null when DataItemNewQuery reads no rows.
 */
package com.valbetec.libdata.studyengine.storage.callback;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

public interface DataItemNewCallback {
    void onResult(DataItemNew item);
}
