/*
 * Passes the result of a "load more" request to the list page's handler. A null reply becomes
 * message 0, an empty list message 1, and a non-empty list message 3 that carries the items.
 */
package com.valbetec.westudy.main.ui.page;

import android.os.Message;

import com.valbetec.libdata.studyengine.storage.entity.DataItem;

import java.util.List;

class MoreTopicsCallback implements TopicsCallback {

    final TopicScrollListener scrollListener;

    MoreTopicsCallback(TopicScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void onTopicsLoaded(List<DataItem> in) {
        if (in == null) {
            scrollListener.owner.getHandler().sendEmptyMessage(0);
        }
        else if (in.isEmpty()) {
            scrollListener.owner.getHandler().sendEmptyMessage(1);
        }
        else {
            // The message is delayed by 2000 ms, so the loading row stays visible for that long
            // before case 3 appends the items.
            Message message = scrollListener.owner.getHandler().obtainMessage(3, in);
            scrollListener.owner.getHandler().sendMessageDelayed(message, 2000);
        }
    }
}
