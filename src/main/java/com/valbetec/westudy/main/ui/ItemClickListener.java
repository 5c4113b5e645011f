/*
 * Click handler that passes its fixed text and the clicked view to
 * LongPicEditActivity.saveLongPic.
 */
package com.valbetec.westudy.main.ui;

import android.view.View;

class ItemClickListener implements View.OnClickListener
{
	ItemClickListener(LongPicEditActivity activity, String text)
	{
		this.activity = activity;
		this.text = text;
	}

	final LongPicEditActivity activity;
	final String text;

	@Override
	public void onClick(View v)
	{
		activity.saveLongPic(this.text, v);
	}

}
