/*
 * Holds the root, title, summary and icon views of one list_view_with_one_pic row, so binding
 * avoids repeated lookups.
 */
package com.valbetec.westudy.main.ui.page;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbetec.westudy.R;

class GuideItemViewHolder extends RecyclerView.ViewHolder {

    final GuideCourseAdapter adapter;
    View rootView;
    TextView titleView;
    TextView summaryView;
    ImageView iconView;


    public GuideItemViewHolder(GuideCourseAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        // Any of these is null if its id is missing from the layout. The adapter checks only
        // rootView before binding and catches failures from the others.
        rootView = itemView.findViewById(R.id.root_view);
        titleView = (TextView) itemView.findViewById(R.id.lv_one_pic_title);
        summaryView = (TextView) itemView.findViewById(R.id.lv_one_pic_app_name);
        iconView = (ImageView) itemView.findViewById(R.id.lv_one_pic_image);
    }
}
