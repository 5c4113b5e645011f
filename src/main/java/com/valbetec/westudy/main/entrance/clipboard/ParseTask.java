/*
 * Task started once the user confirms the clipboard prompt. Its run method wraps the URL in a
 * ParseParamNew and submits it through ParseServiceClient, with ParseFailureCallback receiving the
 * reply.
 */
package com.valbetec.westudy.main.entrance.clipboard;

import android.os.Bundle;

import com.solviren.common.thread.TaskRunner;
import com.valbetec.libdata.studyengine.parser.ParseParamNew;
import com.valbetec.libdata.studyengine.parser.service.ParseService;
import com.valbetec.libdata.studyengine.parser.service.ParseServiceClient;

class ParseTask extends TaskRunner
{
    final ClipConfirmListener listener;
    final String url;

    ParseTask(ClipConfirmListener clipconfirmlistener, String pasteUrl)
    {
        listener = clipconfirmlistener;
        url = pasteUrl;
    }

    @Override
    public void run()
    {
        ParseParamNew parseparam = new ParseParamNew();
        parseparam.mUrl = url;
        // Scene 0 is used here, while ShareParser.launchShareAndParse sets 1, so the request
        // records which entry path it came from.
        parseparam.mParseScene = 0;
        parseparam.mParseTime = System.currentTimeMillis();
        Bundle bundle = new Bundle();
        // The param is stored under KEY_PARSE_IN, the same key passed to parse as the input key.
        bundle.putSerializable(ParseService.KEY_PARSE_IN, parseparam);
        ParseServiceClient.getInstance().parse(ParseService.KEY_PARSE_IN, ParseService.KEY_PARSE_OUT, bundle, new ParseFailureCallback(this));
    }
}
