/*
 * Holds a header row's background view, title and count label. They are looked up once from the
 * inflated view so binding code can set them directly.
 */
package com.valbetec.westudy.main.ui.page;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valbetec.westudy.R;

class AiSortHeaderHolder extends RecyclerView.ViewHolder {
    public View background;
    public TextView headerTitle;
    public TextView headerCount;

    AiSortHeaderHolder(View itemView) {
        super(itemView);
        background = itemView.findViewById(R.id.ai_sort_background_view);
        headerTitle = (TextView) itemView.findViewById(R.id.ai_sort_header_title);
        headerCount = (TextView) itemView.findViewById(R.id.ai_sort_header_count);
    }
}
