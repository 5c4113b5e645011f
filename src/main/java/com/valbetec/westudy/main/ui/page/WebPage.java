/*
 * Shows a web page whose URL, title and options come from the launch intent. onCreate sets up the
 * web view's settings and attaches WebNavigationClient, WebProgressChromeClient and a download
 * listener, then loads the URL. The chrome client sends message 0 at full progress, and
 * handleMessage then hides the progress bar. Back, from either the key or the title button, walks
 * the web history before leaving. When the intent asks for it, onDestroy launches MainActivity.
 */
package com.valbetec.westudy.main.ui.page;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.solviren.common.uilib.template.BaseTemplate;
import com.solviren.common.utils.packages.Toaster;
import com.solviren.common.utils.system.SdkVersion;
import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.R;
import com.valbetec.westudy.appinfo.AppInfo;
import com.valbetec.westudy.main.ui.MainActivity;
import com.valbetec.westudy.main.ui.template.FeedbackTemplate;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class WebPage extends BasePage {

    /**
     * Shared with WebBackClickListener, which calls showCloseButtons after going back.
     */
    FeedbackTemplate titleBar;

    /**
     * Stays null when there is no launch intent, so the back handlers skip the web view.
     */
    WebView webView;
    ProgressBar progressBar;

    /**
     * Set from the intent's "should_return_main_page" extra; onDestroy checks it.
     */
    private boolean shouldReturnToMain = false;

    public WebPage(Context context) {
        super(context);
    }

    @Override
    protected BaseTemplate createTemplate() {
        titleBar = new FeedbackTemplate(getContext(), getString(R.string.web_page));
        titleBar.setLeftClickListener(new WebBackClickListener(this));
        return titleBar;
    }

    @Override
    protected View createContentView() {
        return getLayoutInflater().inflate(R.layout.activity_feedback, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate() {
        super.onCreate();

        setTitleView(titleBar.getTitleBar());

        Intent intent = getActivity().getIntent();
        if (intent == null) {
            Toaster.showTextWithDuration(getString(R.string.invalid_web_page_link), Toast.LENGTH_SHORT);
        } else {
            String url = intent.getStringExtra("url");
            String title = intent.getStringExtra("title");
            if (!TextUtils.isEmpty(title)) {
                // A missing or empty title keeps the default web page title.
                titleBar.setTitle(title);
            }
            shouldReturnToMain = intent.getBooleanExtra("should_return_main_page", false);
            if (shouldReturnToMain)
                StatEventReporter.trackEvent(200123);

            View body = getContentView();
            webView = (WebView) body.findViewById(R.id.webView);
            progressBar = (ProgressBar) body.findViewById(R.id.progressBar);

            WebSettings settings = webView.getSettings();
            if (TextUtils.isEmpty(url) || (null == webView)) {
                Toaster.showTextWithDuration(getString(R.string.invalid_web_page_link), Toast.LENGTH_SHORT);
            } else {
                String type = intent.getStringExtra("type");
                // Type "1" appends ";EP_KingxTools/" followed by the version code, version name
                // and channel joined by "/", after any existing user agent.
                if (TextUtils.equals(type, "1")) {
                    String userAgentString = settings.getUserAgentString();
                    StringBuilder sb = new StringBuilder();
                    if (!TextUtils.isEmpty(userAgentString)) {
                        sb.append(userAgentString);
                    }
                    // 追加应用标识和版本信息
                    sb.append(";")
                            .append("EP_KingxTools/")
                            .append(AppInfo.getInstance().getVersionCode())
                            .append("/")
                            .append(AppInfo.getInstance().getVersionName())
                            .append("/")
                            .append(AppInfo.getInstance().getChannel());
                    settings.setUserAgentString(sb.toString());
                }
                settings.setDomStorageEnabled(true);
                settings.setJavaScriptEnabled(true);
                // Network images are blocked until WebNavigationClient unblocks them on resource
                // load or page finish.
                settings.setBlockNetworkImage(true);

                webView.setWebViewClient(new WebNavigationClient(this));
                webView.setWebChromeClient(new WebProgressChromeClient(this));

                webView.setDownloadListener(new WebDownloadListener(this));

                try {
                    // On SDK 11 and later, removeJavascriptInterface is looked up by reflection on
                    // the view's own class; any failure is swallowed so loading goes ahead.
                    if (11 <= SdkVersion.getSdkInt()) {
                        // 移除旧版WebView暴露的searchBoxJavaBridge_接口
                        webView.getClass().getDeclaredMethod("removeJavascriptInterface", String.class)
                                .invoke(webView, "searchBoxJavaBridge_");
                    }
                } catch (Throwable ignore) {
                }

                webView.loadUrl(url);
            }
        }
    }

    @Override
    protected void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                // Message 0 comes from WebProgressChromeClient when progress reaches 100.
                progressBar.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through web history first; with no history, base handling takes over.
        if (webView != null && keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {//网页可以返回的情况下
            webView.goBack(); //回到上一页
            titleBar.showCloseButtons();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (shouldReturnToMain) {
            // Launches the main screen once this page is destroyed.
            MainActivity.launch(getActivity());
        }
    }

}
