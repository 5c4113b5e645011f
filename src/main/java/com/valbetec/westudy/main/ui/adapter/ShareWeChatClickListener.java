package com.valbetec.westudy.main.ui.adapter;

import android.view.View;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.westudy.wxapi.WxShareHelper;

/**
 * Click listener that shares one study item's page to a chat session through the share helper's
 * async call. It uses the title as both title and description, and passes the URL and all picture
 * URLs. Afterwards it closes the adapter's share menu.
 */
class ShareWeChatClickListener implements View.OnClickListener{
    final MainAdapter adapter;
    final DataItemNew item;

    ShareWeChatClickListener(MainAdapter mainadapter, DataItemNew dataitemnew) {
        adapter = mainadapter;
        item = dataitemnew;
    }

    @Override
    public void onClick(View view) {
        WxShareHelper.getInstance().shareWebpageToSessionAsync(item.mTitle,item.mTitle,item.mUrl,item.mPicUrls);
        adapter.shareMenu.dismiss();
    }
}
