package com.valbetec.westudy.network.shark.webview;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.solviren.common.utils.packages.Toaster;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.valbetec.westudy.R;

/**
 * http(s) links load in the page's web view; other schemes go to the app that handles them. A load
 * error shows the load-error toast.
 */
class OperationalWebViewClient extends WebViewClient
{
	final OperationalPage page;

	OperationalWebViewClient(OperationalPage page)
	{
		this.page = page;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		if (url == null || url.startsWith("http://") || url.startsWith("https://"))
		{
			return false;
		}
		try
		{
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			page.getActivity().startActivity(intent);
		} catch (Throwable th)
		{
			;
		}
		return true;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
	{
		Toaster.showTextWithDuration(page.getString(R.string.operation_load_error), Toast.LENGTH_SHORT);
	}
}
