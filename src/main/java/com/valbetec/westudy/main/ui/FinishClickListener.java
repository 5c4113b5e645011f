/*
 * Click handler that only finishes the given PhotoBrowserActivity; the gallery's close icon uses
 * it.
 */
package com.valbetec.westudy.main.ui;

import android.view.View;

class FinishClickListener implements View.OnClickListener
{
	FinishClickListener(PhotoBrowserActivity activity)
	{
		this.activity = activity;
	}

	final PhotoBrowserActivity activity;

	@Override
	public void onClick(View v)
	{
		activity.finish();
	}

}
