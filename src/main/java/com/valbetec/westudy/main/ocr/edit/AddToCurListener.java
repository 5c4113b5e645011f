/*
 * Handles a tap on the add-to-existing-article entry: non-empty html that is not just "<p>" is
 * handed to OcrAddToCurActivity and the edit page closes; otherwise a toast asks for content
 * first.
 */
package com.valbetec.westudy.main.ocr.edit;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.solviren.common.utils.packages.Toaster;
import com.valbetec.westudy.main.ocr.OcrAddToCurActivity;

class AddToCurListener implements View.OnClickListener {
	final OcrEditActivity2 owner;

	AddToCurListener(OcrEditActivity2 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// 校验内容
		if (!TextUtils.isEmpty(owner.html) && !TextUtils.equals("<p>", owner.html)) {
			// The same <br> to <p> rewrite the save button applies, so both exits pass on the same
			// markup, and the owner's html is changed too.
			owner.html = owner.html.replace("<br>", "<p>");
			Intent intent = new Intent(owner.getActivity(), OcrAddToCurActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("extra_cur_ocr_msg", owner.html);
			owner.startActivity(intent);
			owner.getActivity().finish();
		} else {
			// 空内容访问
			Toaster.showText("查无内容，请编辑后再加到已有文章");
		}
	}
}
