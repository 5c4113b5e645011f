/*
 * Receives parse results for re-dispatched pending parses and does nothing with them.
 */
package com.valbetec.libdata.studyengine.utils;

import com.valbetec.libdata.studyengine.parser.ParseResultNew;
import com.valbetec.libdata.studyengine.parser.callback.ParseResultCallback;

class PendingParseResultCallback implements ParseResultCallback {

    final PendingParseDispatcher scheduler;

    PendingParseResultCallback(PendingParseDispatcher scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void onParsed(ParseResultNew result) {}
}
