/*
 * Handles callbacks from the page's web view script bridge. Extracted body text opens
 * LongPicEditActivity with the item's URL, title and text, an image tap opens PhotoBrowserActivity
 * with all of the item's picture URLs and the tapped one, and a selection request shows a copy
 * toast. Each activity is started from the page's context.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Intent;

import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.LongPicEditActivity;
import com.valbetec.westudy.main.ui.PhotoBrowserActivity;
import com.valbetec.westudy.main.ui.webview.pichelper.Article;
import com.valbetec.westudy.main.ui.webview.pichelper.JsCallback;

class ImageActionCallback implements JsCallback {
    final WebDetailPage page;

    ImageActionCallback(WebDetailPage instance) {
        this.page = instance;
    }

    public void onTextReceived(String text) {
        try {
            // ImageSaveClickListener sets scrolled to true before it requests the body text, so
            // this report is skipped for text requested from the save button; the third field
            // carries the received text.
            if (!this.page.scrolled) {
                StatEventReporter.report(393074, new String[]{this.page.item.mUrl, String.valueOf(1), text});
            }

            Intent intent = new Intent(this.page.getContext(), LongPicEditActivity.class);
            Article article = new Article(this.page.item.mUrl, text, this.page.item.mTitle);
            intent.putExtra("article_data", article);
            intent.putExtra("k_s", 0);
            this.page.getContext().startActivity(intent);
        } catch (Throwable e) {
            ;
        }

    }

    public void onSelectionRequested() {
        Toaster.showResId(R.string.toast_copy);
    }

    public void onImageOpened(String imageUrl) {
        try {
            Intent intent = new Intent(this.page.getContext(), PhotoBrowserActivity.class);
            intent.putExtra("imageUrls", this.page.item.mPicUrls);
            intent.putExtra("curImageUrl", imageUrl);
            this.page.getContext().startActivity(intent);
        } catch (Throwable e) {
            ;
        }

    }
}
