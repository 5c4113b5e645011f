/*
 * Entry point that validates a parse request and hands it to a strategy chosen by mParseMode. A
 * request that is null, has an empty URL, or has an unknown mode gets onParsed(null) on its parse
 * callback, if one is set, instead of being parsed.
 */
package com.valbetec.libdata.studyengine.parser.service;

import android.text.TextUtils;

import com.valbetec.libdata.studyengine.parser.ParseParamNew;

public class ParseDispatcher {

    private static volatile ParseDispatcher instance = null;

    public static ParseDispatcher getInstance() {
        if (instance == null) {
            synchronized (ParseDispatcher.class) {
                if (instance == null) {
                    instance = new ParseDispatcher();
                }
            }
        }
        return instance;
    }

    private ParseDispatcher() {
    }

    public void parse(ParseParamNew param) {
        if (!isValid(param)) {
            if (param != null && param.mIParseCallBack != null) {
                param.mIParseCallBack.onParsed(null);
            }
            return;
        }
        // Mode 0 reuses the LocalParseStrategy singleton; mode 1 builds a new EmptyParseStrategy
        // on each call.
        ParseStrategy strategy = null;
        switch (param.mParseMode) {
            case 0:
                strategy = LocalParseStrategy.getInstance();
                break;
            case 1:
                strategy = new EmptyParseStrategy();
                break;
        }

        if (strategy != null) {
            strategy.handle(param);
        } else {
            if (param.mIParseCallBack != null) {
                param.mIParseCallBack.onParsed(null);
            }
        }
    }

    private boolean isValid(ParseParamNew param) {
        return param != null && !TextUtils.isEmpty(param.mUrl);
    }



}
