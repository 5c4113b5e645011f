/*
 * Receives the article's stored notes and replaces the bridge's noteItems with those that have a
 * position. It then asks the page to highlight all of them by posting a highlightAll runnable to
 * the UI thread of the view that isX5 selects.
 */
package com.valbetec.westudy.main.ui.webview;

import android.app.Activity;
import android.text.TextUtils;

import com.valbetec.libdata.studyengine.storage.callback.NoteItemListCallback;
import com.valbetec.libdata.studyengine.storage.entity.NoteItem;

import java.util.ArrayList;
import java.util.List;

class NoteQueryCallback implements NoteItemListCallback {
    final WebViewBridge bridge;
    NoteQueryCallback(WebViewBridge parent) {
        bridge = parent;
    }
    @Override
    public void onResult(List<NoteItem> output) {
        // A null or empty result leaves the previous noteItems untouched and highlights nothing.
        if (output == null || output.isEmpty()) {
            return;
        }
        bridge.noteItems = new ArrayList<NoteItem>();
        StringBuilder highlights = new StringBuilder();
        highlights.append("type:textContent");
        // Builds "type:textContent" followed by "|position" for each kept item, so two items at p1
        // and p2 give "type:textContent|p1|p2". Items that are null or have an empty position are
        // left out of both the list and the string.
        for (NoteItem item : output) {
            if (item == null || TextUtils.isEmpty(item.mPosition)) {
                continue;
            }
            bridge.noteItems.add(item);
            highlights.append("|");
            highlights.append(item.mPosition);
        }
        final String data = highlights.toString();
        // 注意此处必须使用主线程
        if (bridge.host.isX5 && bridge.host.x5WebView != null) {
            if (bridge.host.context != null && bridge.host.context instanceof Activity) {
                ((Activity) bridge.host.context).runOnUiThread(new HighlightAllOnPrimaryView(this, data));
            }
        } else if (!bridge.host.isX5 && bridge.host.sysWebView != null) {
            ((Activity) bridge.host.context).runOnUiThread(new HighlightAllOnSecondaryView(this, data));
        }
    }
}
