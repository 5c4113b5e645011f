/*
 * Handles clicks on the page's left title-bar icon. It steps back through the WebView history and
 * shows the close icon, finishes the activity once the history is empty, and shows an error toast
 * when the WebView is null.
 */
package com.valbetec.westudy.network.shark.webview;

import android.view.View;
import android.widget.Toast;

import com.solviren.common.utils.packages.Toaster;
import com.valbetec.westudy.R;

class BackClickListener implements View.OnClickListener
{
	final OperationalPage page;

	BackClickListener(OperationalPage dynamicpage)
	{
		super();
		this.page = dynamicpage;

	}

	@Override
	public void onClick(View v)
	{
		if (null != page.webView)
		{
			if (page.webView.canGoBack())
			{
				page.webView.goBack();
				page.titleBar.showCloseIcon();
			} else
			{
				page.getActivity().finish();
			}
		} else
		{
			Toaster.showTextWithDuration(page.getString(R.string.operation_load_error), Toast.LENGTH_SHORT);
		}

	}
}
