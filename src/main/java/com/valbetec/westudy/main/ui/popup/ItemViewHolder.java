/*
 * Holds the icon container, icon and text of one popup menu item, looked up by id in whichever
 * item layout the adapter inflated; both layouts are searched with these same three ids.
 */
package com.valbetec.westudy.main.ui.popup;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valbetec.westudy.R;

/**
 * @ClassName: ItemViewHolder
 */
class ItemViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout iconLayout;
    public ImageView icon;
    public TextView description;

    ItemViewHolder(View view, boolean isMainMode) {
        super(view);
        iconLayout = (LinearLayout) view.findViewById(R.id.main_pop_icon_layout);
        icon = (ImageView) view.findViewById(R.id.main_pop_icon);
        description = (TextView) view.findViewById(R.id.main_pop_icon_des);
    }
}
