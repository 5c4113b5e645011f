/*
 * Holds the views of one topic row, looked up once from the item_topic_list layout: the tappable
 * row layout, the title, the source name, the thumbnail, the collect icon and the loading spinner.
 */
package com.valbetec.westudy.main.ui.page;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valbetec.westudy.R;

class TopicViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout layout;
    public TextView titleView;
    public TextView sourceView;
    public ImageView imageView;
    public ImageView collectView;
    public ProgressBar loadingView;

    TopicViewHolder(View view) {
        super(view);
        layout = (LinearLayout) view.findViewById(R.id.topic_list_layout);
        titleView = (TextView) view.findViewById(R.id.topic_list_title);
        sourceView = (TextView) view.findViewById(R.id.topic_list_source);
        imageView = (ImageView) view.findViewById(R.id.topic_list_img);
        collectView = (ImageView) view.findViewById(R.id.topic_list_collect);
        // onBindViewHolder shows this spinner only on the last row, and only while the adapter
        // expects more pages.
        loadingView = (ProgressBar) view.findViewById(R.id.topic_load);
    }
}
