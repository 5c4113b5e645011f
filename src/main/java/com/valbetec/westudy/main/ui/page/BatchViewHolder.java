/*
 * Holds one inflated batch row and looks up its layout, title, source, checkbox and image views
 * once per view. Rebinding reuses these views, so the adapter and both click listeners work on the
 * fields directly.
 */
package com.valbetec.westudy.main.ui.page;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valbetec.westudy.R;

class BatchViewHolder extends RecyclerView.ViewHolder {

    final BatchAdapter adapter;

    RelativeLayout itemLayout;
    TextView titleView;
    TextView sourceView;
    CheckBox checkBox;
    ImageView imageView;

    BatchViewHolder(final BatchAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        itemLayout = (RelativeLayout) view.findViewById(R.id.batch_items);
        titleView = (TextView) view.findViewById(R.id.batch_titles);
        sourceView = (TextView) view.findViewById(R.id.batch_tv_source);
        checkBox = (CheckBox) view.findViewById(R.id.batch_checkbox);
        imageView = (ImageView) view.findViewById(R.id.batch_img);
    }
}
