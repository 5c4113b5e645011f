/*
 * Completes an update after OcrCache.removeItem reports. On success it records savedItem, rewrites
 * the local html file keyed by the unchanged mAddTime with the new mOcrText, and posts message 2.
 * On failure it does nothing.
 */
package com.valbetec.westudy.main.ocr.edit;

import com.valbetec.libdata.ocr.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.export.OcrHtmlWriter;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

class UpdateArticleSaveCallback implements BooleanCallback {
	final OcrEditActivity2 owner;
	final DataItemNew item;

	UpdateArticleSaveCallback(OcrEditActivity2 owner, DataItemNew item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onResult(boolean result) {
		if (result) {
			owner.savedItem = item;
			OcrHtmlWriter.getInstance().saveOcrHtml(item.mAddTime, item.mOcrText);
			owner.getHandler().sendEmptyMessage(2);
		}
	}
}
