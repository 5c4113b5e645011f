/*
 * Shows a news article in the shared browse page and handles the "collected" event for it.
 * readIntent takes the serialized NewsDetail from the launch intent and fills the base page's URL,
 * item id, share field and image list from it. onCollected reports statistics, starts a background
 * parse of the article and returns the URL to the calling activity.
 */
package com.valbetec.westudy.main.ui.page;

import CyneLix.NewsDetail;

import android.content.Context;
import android.content.Intent;

import com.valbetec.libwestudy.network.report2.StatEventReporter;

public class ArticlePage extends BaseBrowsePage {

    NewsDetail detail;

    public ArticlePage(Context context) {
        super(context);
    }

    @Override
    protected void readIntent(Intent intent) {
        // The launch intent must carry a NewsDetail under "item"; every later line and onCollected
        // read fields from it.
        detail = (NewsDetail) intent.getSerializableExtra("item");
        pageUrl = detail.url;
        itemId = detail.url;
        shareUrl = detail.title;
        // The array is sized to the list, so toArray fills it in place and imageUrls gets exactly
        // one slot per picture URL.
        imageUrls = detail.vecPicUrls.toArray(new String[detail.vecPicUrls.size()]);
    }

    @Override
    protected void onCollected() {
        StatEventReporter.report(393082, new String[]{String.valueOf(detail.categoryId), detail.title, String.valueOf(2)});
        StatEventReporter.report(393104, new String[]{"6", detail.url});
        // ArticleParseTask reads the same detail field, so the parse is built from the article
        // shown here.
        new ArticleParseTask(this).start();
        try {
            Intent intent = new Intent();
            intent.putExtra("url", detail.url);
            intent.putExtra("cflag", true);
            // Result code 100 with "url" and "cflag" is handed back to the caller; any exception
            // from getting the activity or setting the result is ignored.
            getActivity().setResult(100, intent);
        } catch (Exception ignore) {
        }
    }

}
