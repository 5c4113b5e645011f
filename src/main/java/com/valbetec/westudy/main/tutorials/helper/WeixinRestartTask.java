/*
 * Last timer in the weixin save sequence: starts bubbleHideAnim on the page's top image, reaching
 * the page through the success task and its click listener.
 */
package com.valbetec.westudy.main.tutorials.helper;

class WeixinRestartTask implements Runnable{
    final WeixinSuccessTask successTask;

    WeixinRestartTask(WeixinSuccessTask successTask) {
        this.successTask = successTask;
    }

    @Override
    public void run() {
        successTask.clickListener.page.topImage.startAnimation(successTask.clickListener.page.bubbleHideAnim);
    }
}
