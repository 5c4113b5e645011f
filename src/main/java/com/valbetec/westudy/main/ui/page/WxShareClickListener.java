/*
 * Click handler that calls WxShareHelper.shareToQQ2 with the article's title as both title and
 * summary, its URL and one picture, then dismisses the share sheet.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

import com.valbetec.westudy.wxapi.WxShareHelper;

class WxShareClickListener implements View.OnClickListener {
    final ArticleDetailPage page;

    WxShareClickListener(ArticleDetailPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {

        // A null mPicUrls passes a count of 0 instead of reading its length.
        String imageUrl = WxShareHelper.getInstance().pickDescription(page.item.mPicUrls, page.item.mPicUrls == null ? 0 : page.item.mPicUrls.length);
        WxShareHelper.getInstance().shareToQQ2(page.getActivity(),
                page.item.mTitle,
                page.item.mUrl,
                page.item.mTitle,
                imageUrl);
        page.shareSheet.dismiss();
    }
}
