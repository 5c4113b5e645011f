/*
 * Receives one ParseRulesInfo object from an asynchronous load.
 */
package com.valbetec.libdata.studyengine.storage.callback;

import com.valbetec.libdata.studyengine.parser.rules.ParseRulesInfo;

public interface ParseRulesInfoCallback {
    void onResult(ParseRulesInfo info);
}
