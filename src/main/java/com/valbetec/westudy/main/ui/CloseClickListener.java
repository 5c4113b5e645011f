/*
 * Click handler that closes the given LongPicEditActivity and plays a slide-right transition as it
 * leaves.
 */
package com.valbetec.westudy.main.ui;

import android.view.View;

import com.valbetec.westudy.R;

class CloseClickListener implements View.OnClickListener
{
	CloseClickListener(LongPicEditActivity activity)
	{
		this.activity = activity;
	}

	final LongPicEditActivity activity;

	@Override
	public void onClick(View v)
	{
		activity.finish();
		// Runs right after finish() so that this pair of slide-right animations replaces the
		// default exit transition.
		activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
	}

}
