/*
 * A WebView from the SDK that passes vertical scroll positions to one optional
 * ScrollChangedCallback, after the base class has handled the scroll change.
 */
package com.valbetec.westudy.main.ui.webview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

public class MyWebView extends WebView {

    private ScrollChangedCallback mScrollCallback;

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollCallback != null) {
            // Only the new and old top positions are passed on; horizontal positions are dropped.
            mScrollCallback.onScrollChanged(t, oldt);
        }
    }

    public ScrollChangedCallback getOnScrollChangedCallback() {
        return mScrollCallback;
    }

    public void setOnScrollChangedCallback(final ScrollChangedCallback onScrollChangedCallback) {
        // Passing null stops the callbacks; a new callback replaces the previous one.
        mScrollCallback = onScrollChangedCallback;
    }

}
