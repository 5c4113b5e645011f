/*
 * Supplies the edit page's frame around its content: it inflates template_ocr_edit, wires the
 * close button to CloseClickListener and exposes the save button for the activity to bind.
 * getContainer names ocr_container as the place where the page content goes.
 */
package com.valbetec.westudy.main.ocr.edit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbetec.libwestudy.baseui.TitledTemplate;
import com.valbetec.westudy.R;

class OcrEditTemplate extends TitledTemplate {
	private ImageView closeButton;
	private TextView saveButton;
	final OcrEditActivity2 owner;

	OcrEditTemplate(OcrEditActivity2 owner, Context context, String title) {
		super(context, title);
		this.owner = owner;
	}

	@Override
	protected View createContentView() {
		View contentView;
		try {
			contentView = getLayoutInflater().inflate(R.layout.template_ocr_edit, null);
		} catch (Throwable e) {
			// Any inflate failure, Errors included, is rethrown unchecked with this message and
			// the original as cause.
			throw new RuntimeException("Failed to inflate OCR edit template", e);
		}
		return contentView;
	}

	@Override
	protected void bindViews() {
		View contentView = getRootView();
		closeButton = (ImageView) contentView.findViewById(R.id.oe_iv_close);
		saveButton = (TextView) contentView.findViewById(R.id.oe_save);
		// 关闭按钮
		closeButton.setOnClickListener(new CloseClickListener(this));
	}

	@Override
	protected ViewGroup getContainer() {
		return (ViewGroup) getRootView().findViewById(R.id.ocr_container);
	}

	/**
	 * Returns null until bindViews has run; the activity calls it from bindListeners.
	 */
	public TextView getSaveButton() {
		return saveButton;
	}
}
