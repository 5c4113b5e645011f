/*
 * Receives a list of DataItemNew objects, as delivered by the batch query classes.
 */
package com.valbetec.libdata.studyengine.storage.callback;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

import java.util.List;

public interface DataItemNewBatchCallback {
    void onResult(List<DataItemNew> batch);
}
