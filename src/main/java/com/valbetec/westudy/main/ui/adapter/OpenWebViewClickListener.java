/*
 * Click handler that opens WebViewActivity for a result. When the result has a data item, the item
 * is first marked as read. It is then dropped if it is a quick-collect type with no URL. Otherwise
 * a saved HTML file's URL is attached when that file exists, and the item goes along as a
 * serialized extra. A result with no data item still opens WebViewActivity, just without extras.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.valbetec.libdata.studyengine.export.OcrHtmlWriter;
import com.valbetec.libdata.studyengine.callback.StudyItemManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.search.SearchResult;
import com.valbetec.westudy.main.ui.WebViewActivity;

import java.io.File;

class OpenWebViewClickListener implements View.OnClickListener {
    final SearchingAdapter adapter;
    final SearchResult item;

    OpenWebViewClickListener(SearchingAdapter searchingAdapter, SearchResult searchResult) {
        adapter = searchingAdapter;
        item = searchResult;
    }

    @Override
    public void onClick(View view) {
        // A catch-all wraps the whole click, so any throw ends it silently without opening
        // anything.
        try {
            Intent intent = new Intent(adapter.context, WebViewActivity.class);
            DataItemNew dataItem = item.dataItem;
            if (dataItem != null) {
                // Marking as read comes before the quick-collect check, so an item that will not
                // open is still recorded as read.
                StudyItemManager.getInstance().markAsRead(dataItem, null);
                // quick-collected items without a URL have nothing to open
                if (TextUtils.isEmpty(dataItem.mUrl) && StudyItemManager.isQuickCollectType(dataItem.mSource)) {
                    return;
                }
                // OcrHtmlWriter gives the local file path. The activity gets "intent_html" only
                // when that file exists; otherwise the extra is absent.
                File file = new File(OcrHtmlWriter.getInstance().getFilePath(dataItem));
                if (file.exists()) {
                    intent.putExtra("intent_html", OcrHtmlWriter.getInstance().getFileUrl(dataItem));
                }
                Bundle extras = new Bundle();
                extras.putSerializable("intent_item", dataItem);
                intent.putExtras(extras);
            }
            adapter.context.startActivity(intent);
            ((Activity) adapter.context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        } catch (Throwable th) {
        }

    }
}
