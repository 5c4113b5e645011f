/*
 * View holder for a sort row that keeps its tips TextView for binding. The layout is also found,
 * but its field is private, so only this class can reach it.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valbetec.westudy.R;

class SortViewHolder extends RecyclerView.ViewHolder {
    TextView tips;
    private RelativeLayout layout;

    SortViewHolder(View itemView) {
        super(itemView);
        layout = (RelativeLayout) itemView.findViewById(R.id.ai_sort_view_layout);
        tips = (TextView) itemView.findViewById(R.id.ai_sort_text_tips);
    }
}
