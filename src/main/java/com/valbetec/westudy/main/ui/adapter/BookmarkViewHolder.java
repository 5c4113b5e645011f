/*
 * Holds the views of one bookmark row so a RecyclerView adapter can bind them without looking them
 * up again. The constructor finds the row's container, title, time and description views in the
 * inflated item view once, and stores them in public fields for the adapter to fill in.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valbetec.westudy.R;

class BookmarkViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout layout;
    public TextView title;
    public TextView time;
    public TextView desc;

    BookmarkViewHolder(View view) {
        super(view);
        // The cast needs the layout to declare this id as a RelativeLayout, or construction throws
        // ClassCastException.
        layout = ( RelativeLayout) view.findViewById(R.id.item_bookmark_layout);
        title = (TextView) view.findViewById(R.id.item_bookmark_title);
        time = (TextView) view.findViewById(R.id.item_bookmark_time);
        desc = (TextView) view.findViewById(R.id.ocr_item_desc);
    }
}
