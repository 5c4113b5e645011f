/*
 * Closes the edit page's activity when the template's close button is tapped, reaching it through
 * the template's owner.
 */
package com.valbetec.westudy.main.ocr.edit;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final OcrEditTemplate template;

	CloseClickListener(OcrEditTemplate template) {
		this.template = template;
	}

	@Override
	public void onClick(View v) {
		template.owner.getActivity().finish();
	}
}
