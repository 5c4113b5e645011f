/*
 * Click handler from an article list's share dialog that shares the item's title, URL and pictures
 * as a web page to a session through WxShareHelper, using the title again as the description, and
 * then closes the dialog.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.westudy.wxapi.WxShareHelper;

class NoteWxShareClickListener implements View.OnClickListener {
    final ArticleListAdapter parent;
    final DataItemNew item;

    NoteWxShareClickListener(ArticleListAdapter adapter, DataItemNew dataItemNew) {
        this.parent = adapter;
        this.item = dataItemNew;
    }

    @Override
    public void onClick(View view) {
        WxShareHelper.getInstance().shareWebpageToSessionAsync(this.item.mTitle, this.item.mTitle, this.item.mUrl, this.item.mPicUrls);
        this.parent.shareDialog.dismiss();
    }
}
