/*
 * Handles a direct tap on a row's checkbox. By the time onClick runs, the checkbox has already
 * toggled itself, so isChecked gives the new state. That state is passed to the adapter with green
 * for a selection and the default gray for a deselection.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.westudy.R;

class BatchCheckClickListener implements View.OnClickListener {

    final BatchAdapter adapter;
    final int position;
    final BatchViewHolder holder;
    final DataItemNew item;

    BatchCheckClickListener(final BatchAdapter adapter, final int position, final BatchViewHolder holder, final DataItemNew item) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (holder.checkBox.isChecked()) {
            adapter.updateSelection(item, position, true, R.color.global_green);
        } else {
            adapter.updateSelection(item, position, false, R.color.main_log_default_gray_color);
        }
    }
}
