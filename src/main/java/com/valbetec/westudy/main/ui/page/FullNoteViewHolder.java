/*
 * Holds the views of one note row layout: content, a day and month date pair, a check box, and
 * edit, delete and share buttons. They are looked up once in the constructor so binding code can
 * reuse them without searching the view tree again.
 */
package com.valbetec.westudy.main.ui.page;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbetec.westudy.R;

class FullNoteViewHolder extends RecyclerView.ViewHolder {
    CheckBox checkBox;
    TextView content;
    TextView dayText;
    ImageView deleteButton;
    ImageView editButton;
    TextView monthText;
    ImageView shareButton;

    /**
     * findViewById returns null for an id missing from the inflated layout, so the row layout must
     * define all seven ids.
     */
    FullNoteViewHolder(View view) {
        super(view);
        content = (TextView) view.findViewById(R.id.tv_content);
        deleteButton = (ImageView) view.findViewById(R.id.btn_delete);
        editButton = (ImageView) view.findViewById(R.id.btn_edit);
        shareButton = (ImageView) view.findViewById(R.id.btn_share);
        dayText = (TextView) view.findViewById(R.id.tv_day);
        monthText = (TextView) view.findViewById(R.id.tv_month);
        checkBox = (CheckBox) view.findViewById(R.id.btn_check);
    }
}
