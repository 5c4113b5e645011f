/*
 * Opens TopicBrowseActivity for a tapped topic row. It passes the item, the list title as
 * "extra_nofolder_article_name" and whether the item is already collected, then plays a slide-in
 * transition and reports a statistics event.
 */
package com.valbetec.westudy.main.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valbetec.libdata.studyengine.storage.entity.DataItem;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.TopicBrowseActivity;

class TopicClickListener implements View.OnClickListener {

    final TopicListAdapter adapter;
    final DataItem item;

    TopicClickListener(TopicListAdapter adapter, DataItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The owner's context must be an Activity, because it is cast to start the screen for a
        // result with request code 0.
        Intent intent = new Intent(adapter.owner.context, TopicBrowseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        intent.putExtra("extra_nofolder_article_name", adapter.owner.listTitle);
        intent.putExtras(bundle);
        // "flag" is true only when mReadMode is 1, the collected state.
        intent.putExtra("flag", item.mReadMode == 1);
        ((Activity)adapter.owner.context).startActivityForResult(intent, 0);
        ((Activity)adapter.owner.context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        StatEventReporter.report(393096,new String[]{item.mCloudId,
                adapter.owner.listTitle, item.mUrl });
    }
}
