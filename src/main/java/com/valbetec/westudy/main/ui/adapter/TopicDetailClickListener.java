/*
 * Click handler for a topic entry that opens TopicDetailListActivity. It passes the entry's detail
 * name, user icon, user name and id, plus the parent topic name from the adapter. It then applies
 * the slide-right transition and reports a click event with the entry's id and detail name.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valbetec.libdata.studyengine.topic.model.TopicDetailInfo;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.TopicDetailListActivity;

class TopicDetailClickListener implements View.OnClickListener {
    final TopicViewAdapter adapter;
    final TopicDetailInfo topic;

    TopicDetailClickListener(TopicViewAdapter topicViewAdapter, TopicDetailInfo topicDetailInfo) {
        adapter = topicViewAdapter;
        topic = topicDetailInfo;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, TopicDetailListActivity.class);
        intent.putExtra("extra_topic_list_detail_title", topic.getDetailName());
        intent.putExtra("extra_topic_list_user_icon", topic.getUserIcon());
        intent.putExtra("extra_topic_list_user_name", topic.getUserName());
        // The list title comes from adapter.topic, the topic the adapter shows, not from the
        // clicked entry.
        intent.putExtra("extra_topic_list_title", adapter.topic.getName());
        intent.putExtra("extra_topic_list_folder_id", topic.getId());
        adapter.context.startActivity(intent);
        ((Activity) adapter.context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        // Reporting comes last, so a throw while starting the activity skips the report.
        StatEventReporter.report(393095, new String[]{topic.getId(), topic.getDetailName()});
    }
}
