/*
 * Handles a tap on a topic row's collect icon. It switches the icon to its collected, disabled
 * state, marks the item collected, stores it through TopicManager and reports two statistics
 * events.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;
import android.widget.ImageView;

import com.valbetec.libdata.studyengine.logic.topic.TopicManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;
import com.valbetec.libwestudy.network.report2.StatEventReporter;

class CollectClickListener implements View.OnClickListener {

    final TopicListAdapter adapter;
    final DataItem item;

    CollectClickListener(TopicListAdapter adapter, DataItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.owner.updateCollectIcon((ImageView) v, true);
        // mReadMode 1 is the value that updateCollectIcon and markRead treat as collected.
        item.mReadMode = 1;
        TopicManager.getInstance().parseItem(item);
        StatEventReporter.report(393097, new String[]{item.mCloudId,
                adapter.owner.listTitle, item.mUrl});
        StatEventReporter.report(393104, new String[] {"7", item.mUrl});
    }
}
