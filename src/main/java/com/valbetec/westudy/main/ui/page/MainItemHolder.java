/*
 * Caches the layout, image, title, source icon, source text, folder and time views of one
 * main-list row. They are found once at construction, so binding code sets them through the public
 * fields without repeated lookups.
 */
package com.valbetec.westudy.main.ui.page;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valbetec.westudy.R;

class MainItemHolder extends RecyclerView.ViewHolder {
    public RelativeLayout layout;
    public ImageView imageView;
    public TextView titleText;
    public ImageView sourceIcon;
    public TextView sourceText;
    public TextView folderText;
    public TextView timeText;

    /**
     * Each view is found in itemView by its own ID, and a layout lacking one of these IDs leaves
     * that field null.
     */
    MainItemHolder(View itemView) {
        super(itemView);
        layout = (RelativeLayout) itemView.findViewById(R.id.main_item_layout);
        titleText = (TextView) itemView.findViewById(R.id.main_item_title);
        imageView = (ImageView) itemView.findViewById(R.id.main_item_img);
        sourceIcon = (ImageView) itemView.findViewById(R.id.main_item_source_icon);
        sourceText = (TextView) itemView.findViewById(R.id.main_item_source_tv);
        folderText = (TextView) itemView.findViewById(R.id.main_item_folder);
        timeText = (TextView) itemView.findViewById(R.id.main_item_time);
    }
}
