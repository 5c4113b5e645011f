/*
 * Gives the OCR screens one shared list of stored items backed by StorageManager. loadItems starts
 * a query through StorageManager.clearData and waits on a latch. The query's LoadItemsCallback
 * puts a new list into the volatile items field, sorted newest first when non-empty, and counts
 * the latch down. loadItems then returns that field. addItem and removeItem go straight to storage
 * and report through an optional BooleanCallback.
 */
package com.valbetec.libdata.ocr.cache;

import com.valbetec.libdata.ocr.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class OcrCache {

    OcrCache() {
        this.items = new ArrayList<>();
    }

    /**
     * Volatile so a list swapped in by LoadItemsCallback from another thread is seen by readers of
     * the field.
     */
    volatile List<DataItemNew> items;

    public static OcrCache getInstance() {
        return OcrCacheHolder.instance;
    }

    /**
     * Counts through StorageManager.countAll, without the account filter that loadItems applies.
     */
    public int getCount() {
        return StorageManager.getInstance().countAll();
    }

    public void addItem(DataItemNew item, final BooleanCallback callback) {
        boolean flag = StorageManager.getInstance().checkDataItem(item);

        if (callback != null) {
            callback.onResult(flag);
        }
    }

    public void removeItem(DataItemNew item, final BooleanCallback callback) {
        // Selects the row to save by s0 = item.mId.
        UpdateParam updateParam = new UpdateParam("s0=?", new String[]{String.valueOf(item.mId)});
        StorageManager.getInstance().saveDataItemNew(updateParam, item, new ItemRemovedCallback (this, callback));
    }

    public List<DataItemNew> loadItems() {
        //从DB取内容更新
        final CountDownLatch latch = new CountDownLatch(1);
        // Selects rows saved under the current account id that have s22 set to 1.
        String selection = "s11=" + "'" + LoginPrefs.getInstance().getAccountId() + "' and s22=1";
        QueryParams params = new QueryParams(  null,
                selection,
                null,
                null,
                null,
                null);

        StorageManager.getInstance().clearData(params, new LoadItemsCallback (this, latch));

        try {
            // Waits at most 3 seconds; on timeout or interrupt, whatever list the field holds at
            // that moment is returned, possibly one from an earlier load.
            latch.await(3000, TimeUnit.MILLISECONDS);
        } catch (Exception e) {

        }

        // Returns the shared list; a later callback swaps in a new list and leaves this one alone.
        return items;
    }

}
