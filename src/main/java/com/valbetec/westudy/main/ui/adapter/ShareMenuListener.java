/*
 * Handles the two choices of an item's share popup. Index 0 opens NoteShareActivity with the item
 * and fixed extras. Index 1 deletes the item and reports the outcome to ShareDeleteCallback, which
 * reads this listener's item. Other indexes do nothing.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.valbetec.libdata.studyengine.callback.StudyItemManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.westudy.main.ui.NoteShareActivity;
import com.valbetec.westudy.main.ui.popup.OnItemClickListener;
import com.valbetec.westudy.main.ui.popup.PopupMenu;

class ShareMenuListener implements OnItemClickListener {

    final DataItemNew item;
    final int position;
    final PopupMenu dialog;
    final MainAdapter adapter;

    ShareMenuListener(MainAdapter mainAdapter, PopupMenu dialog, DataItemNew item, int position) {
        this.adapter = mainAdapter;
        this.dialog = dialog;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onItemClick(View view, int i) {
        switch (i) {
            case 0:
                // The popup is dismissed before the action in both handled branches.
                this.dialog.dismiss();
                Intent intent = new Intent(this.adapter.context, NoteShareActivity.class);
                // putExtra accepts the item only because DataItemNew is Parcelable or
                // Serializable; changing that type breaks this line.
                intent.putExtra("k_item", this.item);
                intent.putExtra("k_type", 1);
                intent.putExtra("k_t", this.item.mTitle);
                intent.putExtra("k_s", 2);
                this.adapter.context.startActivity(intent);
                return;
            case 1:
                this.dialog.dismiss();
                // The result arrives later through ShareDeleteCallback, which reads item from this
                // listener.
                StudyItemManager.getInstance().deleteItem(this.item, new ShareDeleteCallback(this));
                return;
            default:
                return;
        }
    }
}
