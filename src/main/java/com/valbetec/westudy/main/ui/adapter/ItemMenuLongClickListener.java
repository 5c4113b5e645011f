/*
 * Long-press handler for a bookmark row; it opens the adapter's bookmark menu for that holder,
 * item and position, passing the pressed view through.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.view.View;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

class ItemMenuLongClickListener implements View.OnLongClickListener {
    final MainAdapter adapter;
    final int position;
    final DataItemNew item;
    final BookmarkViewHolder holder;

    ItemMenuLongClickListener(MainAdapter mainAdapter, BookmarkViewHolder bookmarkViewHolder, DataItemNew dataItemNew, int i) {
        this.adapter = mainAdapter;
        this.holder = bookmarkViewHolder;
        this.item = dataItemNew;
        this.position = i;
    }

    @Override
    public boolean onLongClick(View view) {
        this.adapter.showBookmarkMenu(this.holder, this.item, this.position, view);
        // Returning true consumes the long press, so Android does not also fire the view's click
        // listener.
        return true;
    }
}
