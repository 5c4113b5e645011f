/*
 * Shows a web page named by the starting intent in a WebView, with a custom title bar, a progress
 * bar and a popup menu. onViewCreated reads the intent extras, sets up the WebView and its
 * clients, loads the url, and then wires the title-bar buttons. The package-private fields are
 * read directly by the listeners and ProgressChromeClient. onDestroy tears the WebView down and
 * clears the field, so those readers see null.
 */
package com.valbetec.westudy.network.shark.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.solviren.common.utils.system.SdkVersion;
import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.westudy.R;
import com.valbetec.westudy.appinfo.AppInfo;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class OperationalPage extends BasePage
{
	WebView webView;
	ProgressBar progressBar;
	String url;
	private String title;
	private boolean hideRightButton;
	OperationalTitleBar titleBar;

	public OperationalPage(Context context)
	{
		super(context);
	}

	@Override
	protected View createContentView()
	{
		return getLayoutInflater().inflate(R.layout.operational_webview, null);
	}

	@Override
	protected void onUpdate(Object obj)
	{

	}

	@Override
	public com.solviren.common.uilib.template.TitleBarTemplate createTitleBar()
	{
		// The instance is kept because onViewCreated and the listeners use it; onViewCreated
		// dereferences it, so this must run first.
		titleBar = new OperationalTitleBar(this, getContext(), title);
		return titleBar;
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onViewCreated()
	{
		super.onViewCreated();
		setTitleView(titleBar.getTitleBar());
		// Without a starting intent nothing is loaded, and neither title-bar button gets a
		// listener.
		Intent intent = getActivity().getIntent();
		if (null == intent)
		{
			return;
		}
		url = intent.getStringExtra("url");
		title = intent.getStringExtra("title");
		hideRightButton = intent.getBooleanExtra("oper_hide_right", false);
		titleBar.setTitle(title);
		webView = (WebView) getContentView().findViewById(R.id.op_webview);
		progressBar = (ProgressBar) getContentView().findViewById(R.id.op_progress);
		try
		{
			// 移除系统注入的 JS 接口
			if (0xb <= SdkVersion.getSdkInt())
			{
				webView.getClass().getDeclaredMethod("removeJavascriptInterface", String.class).invoke(webView, "searchBoxJavaBridge_");
			}
		} catch (Throwable th)
		{
			;
		}
		final WebSettings webSettings = webView.getSettings();
		// An empty url returns here after a toast, before the title-bar listeners below are
		// attached.
		if (TextUtils.isEmpty(url) || null == webView)
		{
			Toaster.showTextWithDuration(getString(R.string.operation_load_error), Toast.LENGTH_SHORT);
			return;
		} else
		{
			webSettings.setDomStorageEnabled(true);
			webSettings.setJavaScriptEnabled(true);
			webSettings.setDefaultTextEncodingName("utf-8");
			webView.setWebViewClient(new OperationalWebViewClient(this));
			webView.setWebChromeClient(new ProgressChromeClient(this));
			webView.setDownloadListener(new OperationalDownloadListener(this));
			String s = webSettings.getUserAgentString();
			StringBuilder stringbuilder = new StringBuilder();
			if (!TextUtils.isEmpty(s))
			{
				stringbuilder.append(s);
			}
			// Appends a suffix to the existing agent. For example, agent "X" with version code 12,
			// name 1.2 and channel c becomes "X;EP_KingxTools/12/1.2/c".
			stringbuilder.append(";").append("EP_KingxTools/").append(AppInfo.getInstance().getVersionCode()).append("/").append(AppInfo.getInstance().getVersionName()).append("/").append(AppInfo.getInstance().getChannel());
			webSettings.setUserAgentString(stringbuilder.toString());
			webView.loadUrl(url);
		}

		titleBar.setRightClickListener(new MenuClickListener(this));
		// Otherwise setRightIcon shows the button with the more icon, since onCreated left the
		// icon invisible.
		if (hideRightButton)
		{
			titleBar.hideRightButton();
		} else
		{
			titleBar.setRightIcon(ResourcesWrapper.getInstance().getDrawable(R.drawable.ic_more));
		}

		titleBar.setLeftClickListener(new BackClickListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean isHandle = false;
		// Back walks the web history first and shows the close icon; only an
		// empty history goes to the base page.
		if (null != webView && KeyEvent.KEYCODE_BACK == keyCode && webView.canGoBack())
		{
			webView.goBack();
			titleBar.showCloseIcon();
			isHandle = true;
		} else
		{
			isHandle = super.onKeyDown(keyCode, event);
		}
		return isHandle;
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void handleMessage(android.os.Message message)
	{
		super.handleMessage(message);
		switch (message.what)
		{
			// Message 0 comes from ProgressChromeClient one second after progress reaches 100; the
			// bar is hidden but keeps its layout space.
			case 0:
				progressBar.setVisibility(View.INVISIBLE);
				break;
			default:
				break;
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onDestroy()
	{
		try
		{
			if (null != webView)
			{
				webView.setVisibility(View.GONE);
				webView.stopLoading();
				webView.clearCache(true);
				getRootLayout().removeView(webView);
				webView.removeAllViews();
				webView.destroy();
				webView = null;
			}
		} catch (Exception e)
		{
			;
		}
		super.onDestroy();

	}

}
