/*
 * Click listener on the main adapter's share menu that shares one study item as a webpage through
 * the app's share helper. It counts the item's picture URLs, which is 0 when the array is null,
 * and asks the adapter for an image URL based on that count. It passes the title as both title and
 * summary, then closes the menu.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.westudy.wxapi.WxShareHelper;

class ShareAppClickListener implements View.OnClickListener{
    final MainAdapter adapter;
    final DataItemNew item;

    ShareAppClickListener(MainAdapter mainadapter, DataItemNew dataitemnew) {
        adapter = mainadapter;
        item = dataitemnew;
    }

    @Override
    public void onClick(View view) {
        int imageCount = 0;
        if(item.mPicUrls != null){
            imageCount = item.mPicUrls.length;
        }
        String imageUrl = adapter.getPicUrl(item,imageCount);
        // The adapter's context is cast to Activity, so the share menu must come from an Activity
        // context.
        WxShareHelper.getInstance().shareToQQ2((Activity) adapter.context, item.mTitle,item.mUrl,item.mTitle,imageUrl);
        adapter.shareMenu.dismiss();
    }
}
