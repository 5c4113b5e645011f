/*
 * Click handler for the gallery's save text that calls PhotoBrowserActivity.saveImage.
 */
package com.valbetec.westudy.main.ui;

import android.view.View;

class SaveClickListener implements View.OnClickListener
{
	SaveClickListener(PhotoBrowserActivity activity)
	{
		this.activity = activity;
	}

	final PhotoBrowserActivity activity;

	@Override
	public void onClick(View v)
	{
		activity.saveImage();
	}

}
