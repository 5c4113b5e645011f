/*
 * Reaches the share helper page through two listener layers and starts the scale hide animation on
 * its top image.
 */
package com.valbetec.westudy.main.tutorials.helper;

class ToutiaoRestartRunnable implements Runnable {
    final ToutiaoSaveSuccessRunnable outer;

    ToutiaoRestartRunnable(ToutiaoSaveSuccessRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.outer.outer.topImage.startAnimation(outer.outer.outer.scaleHideAnim);
    }
}
