/*
 * View holder for a topic row. It caches the layout, title, user icon and name, description icon
 * and text, and separator line. It keeps the adapter so the description's line count can follow
 * the adapter's item height.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valbetec.westudy.R;

class TopicViewHolder extends RecyclerView.ViewHolder {
    final TopicViewAdapter adapter;
    public RelativeLayout layout;
    public TextView title;
    public ImageView userIcon;
    public TextView user;
    public ImageView descIcon;
    public TextView desc;
    public View line;

    public TopicViewHolder(TopicViewAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        layout = (RelativeLayout) itemView.findViewById(R.id.topic_item_layout);
        title = (TextView) itemView.findViewById(R.id.item_topic_title);
        userIcon = (ImageView) itemView.findViewById(R.id.item_topic_user_icon);
        user = (TextView) itemView.findViewById(R.id.item_topic_user);
        descIcon = (ImageView) itemView.findViewById(R.id.item_topic_desc_icon);
        desc = (TextView) itemView.findViewById(R.id.item_topic_desc);
        line = itemView.findViewById(R.id.item_topic_line);
        // An item height below 1360 forces a single-line description, so 1200 gives one line. A
        // height of 1360 or more allows up to two lines.
        if (adapter.itemHeight < 1360) {
            desc.setSingleLine(true);
            desc.setMaxLines(1);
        } else {
            desc.setMaxLines(2);
        }
    }
}
