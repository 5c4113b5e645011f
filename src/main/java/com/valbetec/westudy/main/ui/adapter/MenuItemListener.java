/*
 * Dispatches choices from an item's popup menu by index: 0 opens the favorite dialog, 1 builds and
 * shows the share menu, 2 toggles like and 3 deletes, both of the last through StudyItemManager.
 * The like and delete cases hand this listener to LikeResultCallback and DeleteResultCallback,
 * which later read its adapter, item, position and liked fields. Each case dismisses the popup
 * before acting.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.view.View;

import com.valbetec.libdata.studyengine.callback.StudyItemManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.main.ui.popup.OnItemClickListener;
import com.valbetec.westudy.main.ui.popup.PopupMenu;

class MenuItemListener implements OnItemClickListener {
    final DataItemNew item;
    final int position;
    final MainItemViewHolder holder;
    final MainAdapter adapter;
    final PopupMenu dialog;
    /**
     * Like state captured when the menu was built; nothing here updates it after toggleLike.
     */
    final boolean liked;

    MenuItemListener(MainAdapter mainAdapter, PopupMenu popupMenu, MainItemViewHolder mainItemViewHolder, DataItemNew dataItemNew, int i, boolean z) {
        this.adapter = mainAdapter;
        this.dialog = popupMenu;
        this.holder = mainItemViewHolder;
        this.item = dataItemNew;
        this.position = i;
        this.liked = z;
    }

    @Override
    public void onItemClick(View view, int i) {
        switch (i) {
            case 0:
                this.dialog.dismiss();
                this.adapter.showFavoriteDialog(this.holder, this.item, this.position);
                return;
            case 1:
                this.dialog.dismiss();
                this.adapter.showShareMenu(this.item);
                // showShareMenu runs first, so show acts on whatever adapter.shareMenu holds after
                // that call.
                this.adapter.shareMenu.show();
                return;
            case 2:
                this.dialog.dismiss();
                if (!this.liked) {
                    // The stat event is sent only when adding a like, with title, source and URL
                    // as its fields.
                    StatEventReporter.report(393026, new String[]{this.item.mTitle, this.item.mSource, this.item.mUrl});
                }
                StudyItemManager.getInstance().toggleLike(this.item, new LikeResultCallback(this));
                return;
            case 3:
                this.dialog.dismiss();
                StudyItemManager.getInstance().deleteItem(this.item, new DeleteResultCallback(this));
                return;
            // Any other index does nothing and leaves the popup open.
            default:
                return;
        }
    }
}
