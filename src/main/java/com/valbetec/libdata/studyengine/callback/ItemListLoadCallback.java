package com.valbetec.libdata.studyengine.callback;

import com.valbetec.libdata.studyengine.storage.callback.DataItemNewBatchCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads the visible item list, sorts it newest first and hands it to the ItemsCallback.
 */
class ItemListLoadCallback implements DataItemNewBatchCallback {
    final StudyItemManager owner;
    final ItemsCallback callback;


    ItemListLoadCallback(final StudyItemManager owner, final ItemsCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResult(List<DataItemNew> dataItems) {
        // Replaced by a new empty list first, so an empty result, or a null one that throws and is
        // caught, delivers an empty list and the list delivered last time stays as it was.
        owner.items = new ArrayList<>();
        try {
            if (!dataItems.isEmpty()) {
                // The manager keeps the storage's list itself, not a copy.
                owner.items = dataItems;
                Collections.sort(owner.items, new AddTimeComparator(owner));
            }
        } catch (Exception ignore) {

        }
        if (callback != null) {
            callback.deliver(owner.items);
        }
    }


}
