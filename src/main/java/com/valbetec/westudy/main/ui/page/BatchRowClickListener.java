/*
 * Handles a tap on the row area outside the checkbox. Because the row does not toggle the checkbox
 * by itself, it flips the checkbox here. It then reports the new state to the adapter with the
 * matching green or gray action color, so the row and the checkbox give the same result.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.westudy.R;

class BatchRowClickListener implements View.OnClickListener {

    final BatchAdapter adapter;
    final int position;
    final BatchViewHolder holder;
    final DataItemNew item;

    BatchRowClickListener(final BatchAdapter adapter, final int position, final BatchViewHolder holder, final DataItemNew item) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (holder.checkBox.isChecked()) {
            holder.checkBox.setChecked(false);
            adapter.updateSelection(item, position, false, R.color.main_log_default_gray_color);
        } else {
            holder.checkBox.setChecked(true);
            adapter.updateSelection(item, position, true, R.color.global_green);
        }
    }
}
