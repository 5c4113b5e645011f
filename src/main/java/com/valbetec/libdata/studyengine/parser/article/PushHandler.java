/*
 * Runs on the manager's worker looper and drives each param through its states. MSG_PARSE queues
 * the param, asks for a content check and arms a timeout. MSG_CANCEL_PARSE drops that timeout, and
 * MSG_PARSE_TIMEOUT removes a param that is still pending and reports null.
 */
package com.valbetec.libdata.studyengine.parser.article;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.valbetec.libdata.studyengine.parser.ParseParamNew;

class PushHandler extends Handler {

    static final int MSG_PARSE = 1;
    static final int MSG_CANCEL_PARSE = 2;
    static final int MSG_PARSE_TIMEOUT = 3;
    /**
     * 90 * 1000 ms, that is 90 seconds, passed to sendMessageDelayed.
     */
    private static final int MSG_PARSE_TIMEOUT_TIMER=90*1000;

    final ArticlePushManager manager;

    PushHandler(ArticlePushManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what){
            case MSG_PARSE:
                if (msg.obj instanceof ParseParamNew){
                    ParseParamNew obj = (ParseParamNew) msg.obj;

                    // Set before queueParse so that completeParse, when it finds the param, can
                    // cancel the timeout armed below.
                    obj.mIDelayCallaBack = new CancelTimeoutCallback(this, obj);
                    manager.queueParse(obj);
                    manager.verifyContent(obj);

                    Message timeoutMessage = new Message();
                    timeoutMessage.what = MSG_PARSE_TIMEOUT;
                    timeoutMessage.obj = obj;
                    this.sendMessageDelayed(timeoutMessage, MSG_PARSE_TIMEOUT_TIMER);
                }
                break;
            case MSG_CANCEL_PARSE:
                if (msg.obj instanceof ParseParamNew){
                    // Handler matches obj by reference, so only the timeout carrying this same
                    // param instance is removed.
                    removeMessages(MSG_PARSE_TIMEOUT, msg.obj);
                }
                break;
            case MSG_PARSE_TIMEOUT:
                if (msg.obj instanceof ParseParamNew){
                    ParseParamNew obj = (ParseParamNew) msg.obj;

                    // onParsed(null) fires only when removePending still finds the param, so a
                    // parse that has already completed gets no second callback.
                    boolean removed = manager.removePending(obj);
                    if (removed &&
                            obj.mIParseCallBack != null &&
                            obj.mIParseCallBack != null) {
                        obj.mIParseCallBack.onParsed(null);
                    }
                }
                break;
            default:
                break;
        }

    }
}
