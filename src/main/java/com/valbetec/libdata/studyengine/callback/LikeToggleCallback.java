/*
 * Completion of toggleLikeLocal: it reports the save result to the caller and, when the save
 * succeeded and needReset is set, calls hasItem with the item's id filter and the value 0.
 */
package com.valbetec.libdata.studyengine.callback;

import com.valbetec.libdata.studyengine.favorite.ResultCallback;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

class LikeToggleCallback implements BooleanCallback {
    final StudyItemManager manager;
    final ResultCallback callback;
    final boolean needReset;
    final DataItemNew item;


    LikeToggleCallback(final StudyItemManager manager, final ResultCallback callback, boolean needReset, DataItemNew item) {
        this.manager = manager;
        this.callback = callback;
        this.needReset = needReset;
        this.item = item;
    }

    @Override
    public void onResult(boolean success) {
        if (callback != null) {
            callback.onResult(success);
        }
        if (success) {
            // needReset is true only when a server listener got code 0; the local path of
            // toggleLike passes false.
            if (needReset) {
                // Example: item id 42 gives s0='42', the same filter shape toggleLike uses for
                // hasItem with 3 or 4.
                String sqlstr = "s0='" + item.mId + "'";
                UpdateParam updateParam = new UpdateParam(sqlstr, null);
                StorageManager.getInstance().hasItem(updateParam, 0);
            }
        }
    }


}
