/*
 * Holds the views of one row inflated from item_ocr_view: the title and time texts that
 * OcrAddAdapter fills in, and the outer layout that receives the row's click listener. All three
 * are looked up once, when the holder is created.
 */
package com.valbetec.westudy.main.ocr;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valbetec.westudy.R;

class ItemViewHolder extends RecyclerView.ViewHolder {
    RelativeLayout layout;
    TextView titleView;
    TextView timeView;
    final OcrAddAdapter adapter;

    public ItemViewHolder(OcrAddAdapter ocrAddAdapter, View itemView) {
        super(itemView);
        this.adapter = ocrAddAdapter;
        layout = (RelativeLayout) itemView.findViewById(R.id.ocr_layout);
        titleView = (TextView) itemView.findViewById(R.id.ocr_add_title);
        timeView = (TextView) itemView.findViewById(R.id.ocr_add_time);
    }
}
