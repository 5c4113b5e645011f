/*
 * Click handler that shares the list item to the timeline through WxShareHelper's asynchronous
 * call, with the title also used as the description, and then dismisses the adapter's share
 * dialog.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.westudy.wxapi.WxShareHelper;

class NoteWxTimelineClickListener implements View.OnClickListener {
    final ArticleListAdapter parent;
    final DataItemNew item;

    NoteWxTimelineClickListener(ArticleListAdapter adapter, DataItemNew dataItemNew) {
        this.parent = adapter;
        this.item = dataItemNew;
    }

    @Override
    public void onClick(View view) {
        WxShareHelper.getInstance().shareWebpageToTimelineAsync(this.item.mTitle, this.item.mTitle, this.item.mUrl, this.item.mPicUrls);
        this.parent.shareDialog.dismiss();
    }
}
