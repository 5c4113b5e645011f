/*
 * Receives the list of DataItem objects produced by an asynchronous storage read.
 */
package com.valbetec.libdata.studyengine.storage.callback;

import com.valbetec.libdata.studyengine.storage.entity.DataItem;

import java.util.List;

public interface DataItemListCallback {
    void onResult(List<DataItem> dataItemList);
}
