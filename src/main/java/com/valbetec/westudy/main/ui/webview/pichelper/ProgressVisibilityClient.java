/*
 * Progress client used before Lollipop: at every full progress it dispatches the intent's content
 * and shows the WebView once loading is cleared.
 */
package com.valbetec.westudy.main.ui.webview.pichelper;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressVisibilityClient extends WebChromeClient {
    final LongPicture picture;
    final Intent intent;

    ProgressVisibilityClient(LongPicture picture, Intent intent) {
        this.picture = picture;
        this.intent = intent;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // This does not check loading, so the reload from ReloadRunnable dispatches a second time.
        if (newProgress == 100) {
            picture.dispatchIntent(intent);
            if (!picture.loading) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
