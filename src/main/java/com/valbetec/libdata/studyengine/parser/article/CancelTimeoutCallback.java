/*
 * Turns a delay result into a timeout cancellation: code 0 posts MSG_CANCEL_PARSE for its param to
 * PushHandler, and any other code is ignored.
 */
package com.valbetec.libdata.studyengine.parser.article;

import android.os.Message;

import com.valbetec.libdata.studyengine.parser.ParseParamNew;
import com.valbetec.libdata.studyengine.parser.callback.IntResultCallback;

class CancelTimeoutCallback implements IntResultCallback {
    final PushHandler handler;
    final ParseParamNew parseParam;

    CancelTimeoutCallback(PushHandler handler, ParseParamNew parseParam) {
        this.handler = handler;
        this.parseParam = parseParam;
    }

    @Override
    public void onResult(int resultCode) {
        switch (resultCode){
            case 0:
                // The message goes onto the worker looper, so the timeout is removed there and not
                // on the caller's thread.
                Message msg = new Message();
                msg.what = PushHandler.MSG_CANCEL_PARSE;
                msg.obj = parseParam;
                handler.sendMessage(msg);
                break;
        }
    }
}
