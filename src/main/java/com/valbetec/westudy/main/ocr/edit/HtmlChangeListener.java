/*
 * Mirrors every rich-editor change into the owner's html and sets htmlEdited, which later decides
 * whether updateArticle rewrites the ocr_tag image markup.
 */
package com.valbetec.westudy.main.ocr.edit;

import com.valbetec.libdata.ocr.ui.richeditor.OnTextChangeListener;

class HtmlChangeListener implements OnTextChangeListener {
	final OcrEditActivity2 owner;

	HtmlChangeListener(OcrEditActivity2 owner) {
		this.owner = owner;
	}

	@Override
	public void onTextChange(String html) {
		owner.htmlEdited = true;
		owner.html = html;
	}
}
