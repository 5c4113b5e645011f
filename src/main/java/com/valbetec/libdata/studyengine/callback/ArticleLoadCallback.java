/*
 * Receives the liked-item query result for getLikedItems, stores a copy sorted newest first in
 * manager.likedItems, and then releases the latch that the caller is waiting on.
 */
package com.valbetec.libdata.studyengine.callback;

import com.valbetec.libdata.studyengine.storage.callback.DataItemNewBatchCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

class ArticleLoadCallback implements DataItemNewBatchCallback {
    final StudyItemManager manager;
    final CountDownLatch latch;


    ArticleLoadCallback(final StudyItemManager manager, final CountDownLatch latch) {
        this.manager = manager;
        this.latch = latch;
    }

    @Override
    public void onResult(List<DataItemNew> dataItems) {
        // The field is reset first, so an empty result leaves an empty list rather than the
        // previous call's list.
        manager.likedItems = new ArrayList<>();
        try {
            // A null result throws here, and the catch below leaves the empty list in place
            // because its null check skips the fallback.
            if (!dataItems.isEmpty()) {
                List<DataItemNew> sorted = new ArrayList<>(dataItems);
                Collections.sort(sorted, new AddTimeComparator(manager));
                // The sorted copy is assigned in one step, so a reader of the volatile field never
                // sees a list that is still being sorted.
                manager.likedItems = sorted;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (dataItems != null) {
                manager.likedItems = dataItems;
            }
        } finally {
            // This is in finally so the waiting caller is released even when sorting throws,
            // instead of waiting out the full timeout.
            latch.countDown();
        }
    }


}
