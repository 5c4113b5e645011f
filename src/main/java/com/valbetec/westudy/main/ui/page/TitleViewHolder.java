/*
 * Holds a row's container layout, title text and count text, each looked up once from the item
 * view so binding can set them without repeated searches.
 */
package com.valbetec.westudy.main.ui.page;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valbetec.westudy.R;

class TitleViewHolder extends RecyclerView.ViewHolder {
    TextView count;
    ViewGroup layout;
    TextView title;

    TitleViewHolder(View view) {
        super(view);
        layout = (ViewGroup) view.findViewById(R.id.layout);
        title = (TextView) view.findViewById(R.id.tv_title);
        count = (TextView) view.findViewById(R.id.tv_count);
    }
}
