/*
 * Holds the views of a compact note row: content, one time text, a check box, and delete and share
 * buttons, with no edit button. Each is found once when the holder is built.
 */
package com.valbetec.westudy.main.ui.page;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbetec.westudy.R;

class LightNoteViewHolder extends RecyclerView.ViewHolder {
    CheckBox checkBox;
    TextView content;
    ImageView deleteButton;
    ImageView shareButton;
    TextView timeText;

    /**
     * Any of these fields is null if the inflated layout lacks the matching id.
     */
    LightNoteViewHolder(View view) {
        super(view);
        content = (TextView) view.findViewById(R.id.tv_content);
        deleteButton = (ImageView) view.findViewById(R.id.btn_delete);
        timeText = (TextView) view.findViewById(R.id.tv_time);
        shareButton = (ImageView) view.findViewById(R.id.btn_share);
        checkBox = (CheckBox) view.findViewById(R.id.btn_check);
    }
}
