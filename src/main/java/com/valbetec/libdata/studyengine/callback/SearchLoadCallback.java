/*
 * Receives the result of the searchItems query, stores a copy sorted newest first in
 * manager.searchResults, and then releases the latch that the caller is waiting on.
 */
package com.valbetec.libdata.studyengine.callback;

import com.valbetec.libdata.studyengine.storage.callback.DataItemNewBatchCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

class SearchLoadCallback implements DataItemNewBatchCallback {
    final StudyItemManager manager;
    final CountDownLatch latch;


    SearchLoadCallback(final StudyItemManager manager, final CountDownLatch latch) {
        this.manager = manager;
        this.latch = latch;
    }

    @Override
    public void onResult(List<DataItemNew> dataItems) {
        // The field is reset first, so an empty result leaves an empty list rather than the
        // previous search's list.
        manager.searchResults = new ArrayList<>();
        try {
            // A null result throws here, and the catch below leaves the empty list because its
            // null check skips the fallback.
            if (!dataItems.isEmpty()) {
                List<DataItemNew> sorted = new ArrayList<>(dataItems);
                Collections.sort(sorted, new AddTimeComparator(manager));
                // The sorted copy is assigned in one step, so a reader of the volatile field never
                // sees a list that is still being sorted.
                manager.searchResults = sorted;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (dataItems != null) {
                manager.searchResults = dataItems;
            }
        } finally {
            // This is in finally so searchItems is released even when sorting throws.
            latch.countDown();
        }
    }


}
