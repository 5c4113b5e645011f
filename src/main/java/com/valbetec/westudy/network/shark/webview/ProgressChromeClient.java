/*
 * Drives the page's progress bar from WebView load progress. Once loading completes, it asks the
 * page, through its handler, to hide the bar a second later.
 */
package com.valbetec.westudy.network.shark.webview;

import android.os.Message;
import android.view.View;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class ProgressChromeClient extends WebChromeClient
{
	final OperationalPage page;

	public ProgressChromeClient(OperationalPage dynamicpage)
	{
		super();
		this.page = dynamicpage;
	}

	@Override
	public void onReceivedTitle(WebView view, String s)
	{
		super.onReceivedTitle(view, s);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onProgressChanged(WebView view, int i)
	{
		if (i == 100)
		{
			page.progressBar.setProgress(100);
			Message message = page.getHandler().obtainMessage(0);
			page.getHandler().sendMessageDelayed(message, 1000L);
		} else
		{
			// A new load shows again a bar hidden after an earlier one.
			if (page.progressBar.getVisibility() == View.INVISIBLE)
			{
				page.progressBar.setVisibility(View.VISIBLE);
			}
		}

		// Values below 10 are raised so the bar always shows some fill; for example, progress 3 is
		// drawn and passed to super as 10.
		if (i < 10)
		{
			i = 10;
		}
		page.progressBar.setProgress(i);
		super.onProgressChanged(view, i);
	}
}
