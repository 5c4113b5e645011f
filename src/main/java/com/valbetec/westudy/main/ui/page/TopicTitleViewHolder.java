/*
 * Holds the header row's views (the detail title, the user's icon and name, and the list title),
 * looked up once from the item_topic_title layout so onBindViewHolder can fill them without
 * searching again.
 */
package com.valbetec.westudy.main.ui.page;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbetec.westudy.R;

class TopicTitleViewHolder extends RecyclerView.ViewHolder {

    public TextView detailTitleView;
    public ImageView userIconView;
    public TextView userNameView;
    public TextView titleView;

    TopicTitleViewHolder(View view) {
        super(view);
        detailTitleView = (TextView) view.findViewById(R.id.topic_title_detail_title);
        userIconView = (ImageView) view.findViewById(R.id.topic_title_user_icon);
        userNameView = (TextView) view.findViewById(R.id.topic_title_user_name);
        titleView = (TextView) view.findViewById(R.id.topic_title_title);
    }
}
