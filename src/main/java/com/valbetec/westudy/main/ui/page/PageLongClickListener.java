/*
 * Long-click handler for the page that queues a stat runnable on the thread pool, sets the
 * selection menu layout from longPicMode and then enters selection mode.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

import com.solviren.common.thread.pool.ThreadPool;

class PageLongClickListener implements View.OnLongClickListener {
    final WebDetailPage page;

    PageLongClickListener(WebDetailPage instance) {
        page = instance;
    }

    @Override
    public boolean onLongClick(View view) {
        ThreadPool.execute(new LongClickStatRunnable(this));
        page.webHelper.setMenuLayout(page.longPicMode);
        // The returned value tells Android whether the long click was consumed.
        return page.webHelper.enterSelectionMode2(false);
    }
}
