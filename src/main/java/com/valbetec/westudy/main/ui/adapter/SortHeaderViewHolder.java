package com.valbetec.westudy.main.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valbetec.westudy.R;

/**
 * Holds the views of the sort header row, so the adapter can reuse them: the outer layout, a tip
 * area, a "see all" text and a nested RecyclerView for sort entries. The constructor looks each
 * one up once by id in the inflated view. The casts require matching widget types in the layout.
 */
class SortHeaderViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout layout;
    public RelativeLayout tipLayout;
    public TextView seeAll;
    public RecyclerView recycler;
    SortHeaderViewHolder(View view) {
        super(view);
        layout = (LinearLayout) view.findViewById(R.id.main_item_header_layout);
        tipLayout = (RelativeLayout) view.findViewById(R.id.main_item_header_tip);
        seeAll = (TextView) view.findViewById(R.id.ai_sort_see_all);
        recycler = (RecyclerView) view.findViewById(R.id.main_item_header_recycler);
    }
}
