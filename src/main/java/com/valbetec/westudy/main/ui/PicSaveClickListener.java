package com.valbetec.westudy.main.ui;

import android.view.View;

/**
 * Click handler that calls LongPicEditActivity.shareLongPic with its fixed text and true as the
 * second argument.
 */
class PicSaveClickListener implements View.OnClickListener
{
	PicSaveClickListener(LongPicEditActivity activity, String text)
	{
		this.activity = activity;
		this.text = text;
	}

	final LongPicEditActivity activity;
	final String text;

	@Override
	public void onClick(View v)
	{
		activity.shareLongPic(this.text, true);
	}

}
