/*
 * Callback for the batch add started in BatchDoneClickListener; the boolean result is ignored.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.libdata.studyengine.favorite.ResultCallback;

class BatchSortCallback implements ResultCallback {
    final BatchDoneClickListener parent;
    BatchSortCallback(BatchDoneClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(boolean result) {
    }
}
