/*
 * Runnable that removes the row at the position captured by the menu listener behind the like
 * callback.
 */
package com.valbetec.westudy.main.ui.adapter;

class LikeRefreshTask implements Runnable {

    final LikeResultCallback parent;

    LikeRefreshTask(LikeResultCallback likeResultCallback) {
        this.parent = likeResultCallback;
    }

    @Override
    public void run() {
        parent.parent.adapter.removeItem(parent.parent.position);
    }
}
