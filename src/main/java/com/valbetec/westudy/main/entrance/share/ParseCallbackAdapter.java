package com.valbetec.westudy.main.entrance.share;

import com.valbetec.libdata.studyengine.parser.ParseResultNew;
import com.valbetec.libdata.studyengine.parser.callback.ParseCallback;

class ParseCallbackAdapter implements ParseCallback
{
    final ShareParser parser;
    final ParseResultCallback callback;

    ParseCallbackAdapter(ShareParser shareparser, ParseResultCallback parseresultcallback)
    {
        parser = shareparser;
        callback = parseresultcallback;
    }

    @Override
    public void onParseResult(ParseResultNew result)
    {
        // A null callback drops the result. A null result is still forwarded.
        if(callback != null)
            callback.onParseResult(result);
    }
}
