/*
 * Bridges the parse engine's callback to this package's ParseResultCallback, forwarding each
 * parsed result unchanged. When the callback is null, results are dropped.
 */
package com.valbetec.westudy.main.entrance.share;

import com.valbetec.libdata.studyengine.parser.ParseResultNew;

class ParseCallbackAdapter implements com.valbetec.libdata.studyengine.parser.callback.ParseResultCallback
{
    final ShareParser parser;
    final ParseResultCallback callback;

    ParseCallbackAdapter(ShareParser shareparser, ParseResultCallback parseresultcallback)
    {
        parser = shareparser;
        callback = parseresultcallback;
    }

    @Override
    public void onParsed(ParseResultNew result)
    {
        if(callback != null)
            callback.onParseResult(result);
    }
}
