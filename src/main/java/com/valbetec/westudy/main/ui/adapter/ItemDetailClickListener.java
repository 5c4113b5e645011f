/*
 * Click handler that asks the adapter to open the OCR view for the item captured at bind time.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.view.View;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

class ItemDetailClickListener implements View.OnClickListener {
    final DataItemNew item;
    final MainAdapter adapter;

    ItemDetailClickListener(MainAdapter mainAdapter, DataItemNew dataItemNew) {
        this.adapter = mainAdapter;
        this.item = dataItemNew;
    }

    @Override
    public void onClick(View view) {
        // Only the item is passed and no position is kept, so row moves do not change what opens.
        this.adapter.openOcrView(this.item);
    }
}
