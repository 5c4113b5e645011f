/*
 * Long-press handler for one list row; it hands the holder, the article, the stored position and
 * the pressed view to the adapter's showItemMenu.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

class ResultLongClickListener implements View.OnLongClickListener{
    final MainItemHolder holder;
    final DataItemNew item;
    final int position;
    final ArticleListAdapter presenter;

    ResultLongClickListener(ArticleListAdapter myRecyclerAdapter, MainItemHolder yHolder, DataItemNew dataItemNew, int type) {
        presenter = myRecyclerAdapter;
        holder = yHolder;
        item = dataItemNew;
        position = type;
    }

    @Override
    public boolean onLongClick(View view) {
        presenter.showItemMenu(holder,item,position, view);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }


}
