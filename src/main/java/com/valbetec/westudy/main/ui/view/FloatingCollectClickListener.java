/*
 * Sends collect-button clicks to the floating view's callback, read at click time. A null callback
 * makes the click do nothing.
 */
package com.valbetec.westudy.main.ui.view;

import android.view.View;

/**
 * 监听收藏按钮点击，转交给回调处理
 */
class FloatingCollectClickListener implements View.OnClickListener {
    final InfoFloatingView floatingView;

    FloatingCollectClickListener(InfoFloatingView view) {
        this.floatingView = view;
    }

    @Override
    public void onClick(View v) {
        if (floatingView.callback != null) {
            floatingView.callback.onCollect();
        }
    }
}
