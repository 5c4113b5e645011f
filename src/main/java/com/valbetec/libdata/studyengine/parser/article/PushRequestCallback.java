/*
 * Receives the content-check reply for verifyContent; the code is ignored, so outcomes come only
 * from pushes or the timeout.
 */
package com.valbetec.libdata.studyengine.parser.article;

import com.valbetec.libwestudy.network.listener.AddContentCheckListener;

class PushRequestCallback implements AddContentCheckListener {
    final ArticlePushManager manager;

    PushRequestCallback(ArticlePushManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAddContentCheck(int retCode) {
    }
}
