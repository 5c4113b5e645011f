/*
 * Validates and dispatches a save: empty html or a lone "<p>" shows a toast and stops; otherwise
 * every <br> in the shared html becomes <p> and updateArticle or saveAsNewArticle runs.
 */
package com.valbetec.westudy.main.ocr.edit;

import android.text.TextUtils;
import android.view.View;

import com.solviren.common.utils.packages.Toaster;

/**
 * 保存按钮
 * 
 */
class SaveClickListener implements View.OnClickListener {
	final OcrEditActivity2 owner;

	SaveClickListener(OcrEditActivity2 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// 校验输入内容
		if (TextUtils.isEmpty(owner.html) || TextUtils.equals("<p>", owner.html)) {
			Toaster.showText("查无内容，请编辑后再保存");
			return;
		}
		// The title is resolved before html is rewritten, and an empty title becomes a timestamped
		// default.
		String titleStr = owner.getTitleText();

		owner.html = owner.html.replace("<br>", "<p>");
		// 非第一次编辑 更新内容
		if (owner.editingExisting) {
			owner.updateArticle(owner.existingItem, titleStr);
		} else {
			// 第一次保存 插入内容
			owner.saveAsNewArticle(titleStr);
		}
	}
}
