/*
 * Receives the result of the tag save started by DataItemStore.updateTags; the body takes no
 * action.
 */
package com.valbetec.libdata.sync;

import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;

class TagsSaveCallback implements BooleanCallback {
    TagsSaveCallback(DataItemStore store){
        owner = store;
    }
    final DataItemStore owner;

    @Override
    public void onResult(boolean result) {

    }
}
