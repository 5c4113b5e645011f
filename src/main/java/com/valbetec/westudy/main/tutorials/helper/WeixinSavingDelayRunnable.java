/*
 * Last delayed step of the saving chain. It starts the clipboard hide animation on the right
 * image, and that animation's WeixinTipsListener then shows the toast.
 */
package com.valbetec.westudy.main.tutorials.helper;

class WeixinSavingDelayRunnable implements Runnable {
    final WeixinSavingRunnable outer;

    WeixinSavingDelayRunnable(WeixinSavingRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.outer.outer.rightImage.startAnimation(this.outer.outer.outer.clipboardHideAnimation);
    }
}
