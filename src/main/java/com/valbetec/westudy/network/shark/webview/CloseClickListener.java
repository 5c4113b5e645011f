/*
 * Finishes the activity behind the title bar's context when the close icon is clicked; the cast
 * assumes that context is an Activity.
 */
package com.valbetec.westudy.network.shark.webview;

import android.app.Activity;
import android.view.View;

class CloseClickListener implements View.OnClickListener
{
	final OperationalTitleBar titleBar;

	CloseClickListener(OperationalTitleBar oprtilletitlebar)
	{
		super();
		this.titleBar = oprtilletitlebar;
	}

	@Override
	public void onClick(View v)
	{
		((Activity) titleBar.getContext()).finish();
	}
}
