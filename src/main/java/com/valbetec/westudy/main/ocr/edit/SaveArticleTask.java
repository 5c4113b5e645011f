/*
 * Marks the opened article as read through StudyItemManager, ignoring the outcome. openArticle
 * starts it and does not wait for it.
 */
package com.valbetec.westudy.main.ocr.edit;

import com.solviren.common.thread.TaskRunner;
import com.valbetec.libdata.studyengine.callback.StudyItemManager;
import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

class SaveArticleTask extends TaskRunner {
	final OcrEditActivity2 owner;
	final DataItemNew item;

	SaveArticleTask(OcrEditActivity2 owner, DataItemNew item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void run() {
		super.run();
		// 设置文章已读
		StudyItemManager.getInstance().markAsRead(item, (BooleanCallback) null);
	}
}
