/*
 * Holder for a title row that caches its TextView with id text, so binding skips repeated lookups.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valbetec.westudy.R;

class TitleViewHolder extends RecyclerView.ViewHolder {
    TextView titleView;

    TitleViewHolder(View view) {
        super(view);
        // findViewById returns null if the inflated layout lacks R.id.text.
        titleView = (TextView) view.findViewById(R.id.text);
    }
}
