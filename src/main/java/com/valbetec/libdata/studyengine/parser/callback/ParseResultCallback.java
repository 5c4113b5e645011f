/*
 * Receives a parse result, or null when offline or timed out.
 */
package com.valbetec.libdata.studyengine.parser.callback;

import com.valbetec.libdata.studyengine.parser.ParseResultNew;

public interface ParseResultCallback {

	void onParsed(ParseResultNew result);

}
