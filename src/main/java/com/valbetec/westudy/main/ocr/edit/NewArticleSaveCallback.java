/*
 * Runs after OcrCache.addItem stores a new article. On success it records the item as the owner's
 * savedItem, writes the wrapped html to a local file keyed by mAddTime, and posts message 2 so the
 * page shows its success dialog. On failure it does nothing.
 */
package com.valbetec.westudy.main.ocr.edit;

import com.valbetec.libdata.ocr.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.export.OcrHtmlWriter;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

class NewArticleSaveCallback implements BooleanCallback {
	final OcrEditActivity2 owner;
	final DataItemNew item;
	final String text;

	NewArticleSaveCallback(OcrEditActivity2 owner, DataItemNew item, String text) {
		this.owner = owner;
		this.item = item;
		this.text = text;
	}

	@Override
	public void onResult(boolean result) {
		if (result) {
			owner.savedItem = item;
			// 保存本地html文件
			OcrHtmlWriter.getInstance().saveOcrHtml(item.mAddTime, text);
			owner.getHandler().sendEmptyMessage(2);
		}
	}
}
