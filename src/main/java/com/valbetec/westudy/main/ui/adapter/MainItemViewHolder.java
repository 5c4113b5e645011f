/*
 * View holder for a main list row. It looks up the layout, title, folder, time, source text,
 * source icon and image views once when it is built, so binding code can set them without calling
 * findViewById again.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valbetec.westudy.R;

class MainItemViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout layout;
    public TextView title;
    public TextView folder;
    public TextView time;
    public TextView sourceText;
    public ImageView sourceIcon;
    public ImageView img;

    /**
     * Each cast assumes the inflated layout uses that widget type for the id. An id missing from
     * the layout leaves its field null.
     */
    MainItemViewHolder(View itemView) {
        super(itemView);
        layout = (RelativeLayout) itemView.findViewById(R.id.main_item_layout);
        title = (TextView) itemView.findViewById(R.id.main_item_title);
        folder = (TextView) itemView.findViewById(R.id.main_item_folder);
        time = (TextView) itemView.findViewById(R.id.main_item_time);
        sourceText = (TextView) itemView.findViewById(R.id.main_item_source_tv);
        sourceIcon = (ImageView) itemView.findViewById(R.id.main_item_source_icon);
        img = (ImageView) itemView.findViewById(R.id.main_item_img);
    }
}
