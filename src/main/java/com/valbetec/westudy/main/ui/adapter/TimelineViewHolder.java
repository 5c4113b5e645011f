/*
 * View holder for a timeline row in the main list. It caches the row's container layout, the time
 * TextView and the tips ImageView, so binding code can fill and show them directly. Each view is
 * found once by id.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valbetec.westudy.R;

class TimelineViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout timelineLayout;
    public TextView timelineTime;
    public ImageView timelineTips;

    TimelineViewHolder(View itemView) {
        super(itemView);
        timelineLayout = (RelativeLayout) itemView.findViewById(R.id.main_item_timeline_layout);
        timelineTime = (TextView) itemView.findViewById(R.id.item_main_timeline_time);
        timelineTips = (ImageView) itemView.findViewById(R.id.item_main_timeline_tips);

    }
}
