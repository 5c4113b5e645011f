/*
 * Package-level callback through which ParseCallbackAdapter delivers a parse result to the share
 * handling code.
 */
package com.valbetec.westudy.main.entrance.share;

import com.valbetec.libdata.studyengine.parser.ParseResultNew;

interface ParseResultCallback {

    public void onParseResult(ParseResultNew result);

}
