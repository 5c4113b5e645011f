/*
 * Keeps one grid cell's views. AiSortPage.bindItem fills tipsText with the category name, icon
 * background and click handler.
 */
package com.valbetec.westudy.main.ui.page;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valbetec.westudy.R;

class AiSortItemHolder extends RecyclerView.ViewHolder{
    private RelativeLayout layout;
    TextView tipsText;
    AiSortItemHolder(View item) {
        super(item);
        layout = (RelativeLayout) item.findViewById(R.id.ai_sort_view_layout);
        tipsText = (TextView) item.findViewById(R.id.ai_sort_text_tips);
    }
}
