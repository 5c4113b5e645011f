/*
 * Handles the first page of topics by posting a code to the list page's handler: 0 for a failed
 * query, 1 for an empty list, and 2 with the items attached.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.libdata.studyengine.storage.entity.DataItem;

import java.util.List;

class TopicsLoadCallback implements TopicsCallback {

    final TopicListActivity owner;

    TopicsLoadCallback(TopicListActivity topicListActivity) {
        owner = topicListActivity;
    }

    @Override
    public void onTopicsLoaded(List<DataItem> in) {
        if (in == null) {
            owner.getHandler().sendEmptyMessage(0);
        }else if (in.isEmpty()) {
            owner.getHandler().sendEmptyMessage(1);
        }
        else {
            // Sent at once, unlike MoreTopicsCallback, which delays its page by two seconds.
            owner.getHandler().obtainMessage(2, in).sendToTarget();
        }
    }
}
