package com.valbetec.libdata.ocr.cache;

import com.valbetec.libdata.studyengine.storage.callback.DataItemNewBatchCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

class LoadItemsCallback implements DataItemNewBatchCallback {
    LoadItemsCallback(OcrCache cache, CountDownLatch latch){
        owner = cache;
        loaded = latch;
    }
    final OcrCache owner;
    final CountDownLatch loaded;

    @Override
    public void onResult(List<DataItemNew> allData) {
        // Replaced by a new empty list first, so an empty result or an exception leaves items empty
        // rather than holding the old list, and the old list is never changed under a reader.
        owner.items = new ArrayList<>();

        try {
            // The finally block still counts down on this early return, so loadItems does not wait
            // out its timeout.
            if (allData.isEmpty()) return;

            Collections.sort(allData, new ItemTimeComparator (owner));

            // items now refers to the sorted storage list itself.
            owner.items = allData;

        } catch (Exception e) {
            return;
        } finally {
            loaded.countDown();
        }
    }
}
