/*
 * Holds one note row's clickable layout, title view and count view. They are looked up once by id
 * when the row is inflated, so each later bind only sets text and a listener.
 */
package com.valbetec.westudy.main.ui.page;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valbetec.westudy.R;

class NoteViewHolder extends RecyclerView.ViewHolder {
    public ViewGroup layout;
    public TextView titleView;
    public TextView countView;
    NoteViewHolder(View v) {
        super(v);
        layout = (ViewGroup) v.findViewById(R.id.layout);
        titleView = (TextView) v.findViewById(R.id.tv_title);
        countView = (TextView) v.findViewById(R.id.tv_count);
    }
}
