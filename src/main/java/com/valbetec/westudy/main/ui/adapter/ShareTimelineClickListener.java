package com.valbetec.westudy.main.ui.adapter;

import android.view.View;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.westudy.wxapi.WxShareHelper;

/**
 * Click listener that shares one study item's page to the timeline target through the share
 * helper's async call. It sends the title as both title and description with the item URL and the
 * full picture array. Then it closes the adapter's share menu.
 */
class ShareTimelineClickListener implements View.OnClickListener {
    final MainAdapter adapter;
    final DataItemNew item;

    ShareTimelineClickListener(MainAdapter mainadapter, DataItemNew dataitemnew) {
        adapter = mainadapter;
        item = dataitemnew;
    }

    @Override
    public void onClick(View view) {
        WxShareHelper.getInstance().shareWebpageToTimelineAsync(item.mTitle, item.mTitle, item.mUrl, item.mPicUrls);
        adapter.shareMenu.dismiss();
    }
}
