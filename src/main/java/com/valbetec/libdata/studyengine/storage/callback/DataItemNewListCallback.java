/*
 * Receives the list of DataItemNew objects that DataItemNewListQuery reads from a cursor.
 */
package com.valbetec.libdata.studyengine.storage.callback;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

import java.util.List;

public interface DataItemNewListCallback {
    void onResult(List<DataItemNew> dataItemList);
}
