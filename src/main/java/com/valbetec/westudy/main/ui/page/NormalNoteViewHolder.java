/*
 * Holds the views of a note row that has a note title above its content, a time text, a check box,
 * and edit, delete and share buttons. The views are looked up once in the constructor and kept in
 * package fields for the adapter to bind.
 */
package com.valbetec.westudy.main.ui.page;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbetec.westudy.R;

class NormalNoteViewHolder extends RecyclerView.ViewHolder {
    CheckBox checkBox;
    TextView content;
    ImageView deleteButton;
    ImageView editButton;
    TextView noteTitle;
    ImageView shareButton;
    TextView timeText;

    /**
     * Each lookup returns null if the given row layout lacks that id, so the layout must define
     * all seven.
     */
    NormalNoteViewHolder(View view) {
        super(view);
        noteTitle = (TextView) view.findViewById(R.id.tv_note);
        content = (TextView) view.findViewById(R.id.tv_content);
        deleteButton = (ImageView) view.findViewById(R.id.btn_delete);
        editButton = (ImageView) view.findViewById(R.id.btn_edit);
        timeText = (TextView) view.findViewById(R.id.tv_time);
        shareButton = (ImageView) view.findViewById(R.id.btn_share);
        checkBox = (CheckBox) view.findViewById(R.id.btn_check);
    }
}
