/*
 * Receives a stored DataItemNew and the storage result code after saving.
 */
package com.valbetec.libdata.studyengine.parser.callback;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

public interface ItemStoreCallback {
	void onStored(DataItemNew newItem, int Code);
}
