/*
 * Delayed step queued by GuideSavedRunnable: it sets the guide page's status code to 14 and starts
 * the clipboard hide animation on the right save image.
 */
package com.valbetec.westudy.main.tutorials.helper;

class GuideSavedDelayRunnable implements Runnable {
    final GuideSavedRunnable outer;

    GuideSavedDelayRunnable(GuideSavedRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.outer.statusCode = 14;
        this.outer.outer.rightSaveImage.startAnimation(this.outer.outer.clipboardHideAnim);
    }
}
