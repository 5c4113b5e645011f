/*
 * Receives the list of DataItemNew rows once storage has loaded them.
 */
package com.valbetec.libdata.sync;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

import java.util.List;

public interface DocItemsListener {
    void onItemsLoaded(List<DataItemNew> result);
}
