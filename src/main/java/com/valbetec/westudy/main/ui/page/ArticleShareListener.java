/*
 * Click handler that shares one article from an ArticleListAdapter. It picks a thumbnail, passes
 * title, URL and thumbnail to WxShareHelper.shareToQQ2, then dismisses the adapter's share dialog.
 */
package com.valbetec.westudy.main.ui.page;

import android.app.Activity;
import android.view.View;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.westudy.wxapi.WxShareHelper;

class ArticleShareListener implements View.OnClickListener {

    final ArticleListAdapter page;
    final DataItemNew item;


    ArticleShareListener(ArticleListAdapter page, DataItemNew item) {
        this.page = page;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // A null picture array counts as zero pictures. The adapter's context must be an Activity
        // for the cast below.
        int picCount = item.mPicUrls == null ? 0 : item.mPicUrls.length;
        String picUrl = page.getThumbnailUrl(item, picCount);
        WxShareHelper.getInstance().shareToQQ2((Activity) page.context, item.mTitle, item.mUrl, item.mTitle, picUrl);
        page.shareDialog.dismiss();
    }
}
