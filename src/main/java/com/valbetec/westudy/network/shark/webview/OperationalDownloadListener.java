package com.valbetec.westudy.network.shark.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A download link in the operational page is handed to the system (browser or download app).
 */
class OperationalDownloadListener implements DownloadListener
{
	final OperationalPage page;

	OperationalDownloadListener(OperationalPage page)
	{
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
	{
		try
		{
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			page.getActivity().startActivity(intent);
		} catch (Throwable th)
		{
			;
		}
	}
}
