package com.valbetec.westudy.main.ui;

import android.view.View;

/**
 * Click handler that calls shareLongPic with its fixed text and false, the counterpart of
 * PicSaveClickListener, which passes true.
 */
class PicShareClickListener implements View.OnClickListener
{

	PicShareClickListener(LongPicEditActivity activity, String text)
	{
		this.activity = activity;
		this.text = text;
	}

	final LongPicEditActivity activity;
	final String text;

	@Override
	public void onClick(View v)
	{
		activity.shareLongPic(this.text, false);
	}

}
