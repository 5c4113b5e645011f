/*
 * Background task started by startCollect. It packs the clipboard URL, scene 0 and the current
 * time into a ParseParamNew, stores that in a Bundle under the service's input key, and hands the
 * bundle to the parse service client. The same input key is passed along with the output key, and
 * a ParseUrlCallback receives the result.
 */
package com.valbetec.westudy.main.entrance.ui;

import android.os.Bundle;

import com.solviren.common.thread.TaskRunner;
import com.valbetec.libdata.studyengine.parser.ParseParamNew;
import com.valbetec.libdata.studyengine.parser.service.ParseService;
import com.valbetec.libdata.studyengine.parser.service.ParseServiceClient;

class ParseUrlTask extends TaskRunner {


    ParseUrlTask(EntranceClipboardActivity clipboardActivity) {
        activity = clipboardActivity;
    }

    final EntranceClipboardActivity activity;

    @Override
    public void run() {
        ParseParamNew parseParamNew = new ParseParamNew();
        parseParamNew.mUrl = activity.clipboardUrl;
        parseParamNew.mParseScene = 0;
        // Wall-clock milliseconds at the moment the request is built.
        parseParamNew.mParseTime = System.currentTimeMillis();

        Bundle bundle = new Bundle();
        bundle.putSerializable(ParseService.KEY_PARSE_IN, parseParamNew);

        ParseServiceClient.getInstance().parse(ParseService.KEY_PARSE_IN, ParseService.KEY_PARSE_OUT, bundle, new ParseUrlCallback(this));
    }
}
