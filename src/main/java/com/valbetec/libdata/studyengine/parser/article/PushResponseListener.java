/*
 * Entry point for push replies. Every response, even null or of another type, goes to
 * PushResponseReporter on ThreadPool, and only a UserAddArticlePush is forwarded to
 * handlePushResponse on the calling thread.
 */
package com.valbetec.libdata.studyengine.parser.article;

import ValmeTro.UserAddArticlePush;

import com.solviren.common.thread.pool.ThreadPool;
import com.qq.taf.jce.JceStruct;
import lanlalin.module.network.shark.base.ResponseListener;

class PushResponseListener implements ResponseListener {

    final ArticlePushManager manager;

    PushResponseListener(ArticlePushManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(int type, int uin, int seqNum, int errorCode, JceStruct response) {
        ThreadPool.execute(new PushResponseReporter(this, response));

        if (response != null && response instanceof UserAddArticlePush){
            manager.handlePushResponse((UserAddArticlePush)response);
        }
    }
}
