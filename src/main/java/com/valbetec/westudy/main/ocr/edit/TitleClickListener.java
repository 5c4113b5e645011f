/*
 * Shows the title field's cursor on tap, since initViews hides it; it is never hidden again here.
 */
package com.valbetec.westudy.main.ocr.edit;

import android.view.View;

class TitleClickListener implements View.OnClickListener {
	final OcrEditActivity2 owner;

	TitleClickListener(OcrEditActivity2 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.titleEdit.setCursorVisible(true);
	}
}
