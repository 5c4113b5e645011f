package com.valbetec.westudy.main.ui.anim;

import android.support.v7.widget.RecyclerView;

/**
 * One pending change: the holder leaving, the holder arriving and where the arriving one moves.
 */
class ChangeInfo {
    RecyclerView.ViewHolder oldHolder;
    RecyclerView.ViewHolder newHolder;
    int fromX;
    int fromY;
    int toX;
    int toY;

    ChangeInfo(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
               int fromX, int fromY, int toX, int toY) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
