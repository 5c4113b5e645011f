/*
 * Handles the four entries of an article list item's popup menu: favorite, share, like toggle and
 * delete. Each case first dismisses the popup and then works through the adapter or
 * StudyItemManager, using the item, holder and position fixed when this callback was built. The
 * liked flag is also fixed at that time, and LikeToggleCallback reads it to choose its toast.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

import com.valbetec.libdata.studyengine.callback.StudyItemManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.main.ui.popup.OnItemClickListener;
import com.valbetec.westudy.main.ui.popup.PopupMenu;

class NoteMenuItemCallback implements OnItemClickListener {
    final ArticleListAdapter parent;
    final PopupMenu dialog;
    final MainItemHolder menu;
    final DataItemNew item;
    /**
     * Adapter position captured at menu time; DeleteSuccessRunnable removes the row at this index.
     */
    final int position;
    final boolean liked;

    NoteMenuItemCallback(ArticleListAdapter adapter, PopupMenu popupMenu, MainItemHolder holder, DataItemNew dataItemNew, int position, boolean liked) {
        this.parent = adapter;
        this.dialog = popupMenu;
        this.menu = holder;
        this.item = dataItemNew;
        this.position = position;
        this.liked = liked;
    }

    public void onItemClick(View view, int index) {
        switch (index) {
            case 0:
                this.dialog.dismiss();
                this.parent.showFavoriteDialog(this.menu, this.item, this.position);
                break;
            case 1:
                this.dialog.dismiss();
                this.parent.showShareDialog(this.item);
                this.parent.shareDialog.show();
                break;
            case 2:
                this.dialog.dismiss();
                // A like event is reported only when the item was not liked before the toggle.
                if (!this.liked) {
                    StatEventReporter.report(393026, new String[]{this.item.mTitle, this.item.mSource, this.item.mUrl});
                }

                StudyItemManager.getInstance().toggleLike(this.item, new LikeToggleCallback(this));
                break;
            case 3:
                this.dialog.dismiss();
                StudyItemManager.getInstance().deleteItem(this.item, new FavoriteDeleteCallback(this));
                break;
            default:
        }

    }
}
