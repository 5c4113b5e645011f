/*
 * Receives note items; NoteItemListQuery sends null instead of an empty list.
 */
package com.valbetec.libdata.studyengine.storage.callback;

import com.valbetec.libdata.studyengine.storage.entity.NoteItem;

import java.util.List;

public interface NoteItemListCallback {
    void onResult(List<NoteItem> noteItemList);
}
