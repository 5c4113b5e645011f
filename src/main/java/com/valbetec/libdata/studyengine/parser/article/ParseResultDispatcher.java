/*
 * Hands a parse result to the param's parse callback, if one is set, as a Runnable, so
 * completeParse can run it on ThreadPool instead of under QUEUE_LOCK.
 */
package com.valbetec.libdata.studyengine.parser.article;

import com.valbetec.libdata.studyengine.parser.ParseParamNew;
import com.valbetec.libdata.studyengine.parser.ParseResultNew;

class ParseResultDispatcher implements Runnable {

    final ArticlePushManager manager;
    final ParseParamNew parseParam;
    final ParseResultNew parseResult;

    ParseResultDispatcher(ArticlePushManager manager, ParseParamNew parseParam, ParseResultNew parseResult) {
        this.manager = manager;
        this.parseParam = parseParam;
        this.parseResult = parseResult;
    }

    @Override
    public void run() {

        if (parseParam.mIParseCallBack != null){
            parseParam.mIParseCallBack.onParsed(parseResult);
        }

    }
}
