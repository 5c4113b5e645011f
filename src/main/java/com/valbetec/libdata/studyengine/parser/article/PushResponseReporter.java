/*
 * Records statistics for one push reply off the response thread. Count 393116 rises for every
 * reply, and a missing or foreign reply is also reported as event 393117 with an empty URL and
 * code 2.
 */
package com.valbetec.libdata.studyengine.parser.article;

import ValmeTro.UserAddArticlePush;

import com.valbetec.libwestudy.network.report2.ActionStateStore;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.qq.taf.jce.JceStruct;

class PushResponseReporter implements Runnable {
    final PushResponseListener listener;
    final JceStruct response;

    PushResponseReporter(PushResponseListener listener, JceStruct response) {
        this.listener = listener;
        this.response = response;
    }

    @Override
    public void run() {

        ActionStateStore.incrementCount(393116);
        if (response == null || !(response instanceof UserAddArticlePush)) {

            StatEventReporter.report(393117, new String[]{"","2"});
        }

    }
}
