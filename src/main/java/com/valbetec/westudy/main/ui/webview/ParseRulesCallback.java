/*
 * Receives the result of the parse-rules query started by WebViewWrapper.fetchParseRules and
 * copies one special value from it into the wrapper's ruleUrl field. A null result leaves ruleUrl
 * unchanged.
 */
package com.valbetec.westudy.main.ui.webview;

import com.valbetec.libdata.studyengine.parser.rules.ParseRulesInfo;
import com.valbetec.libdata.studyengine.storage.callback.ParseRulesInfoCallback;

class ParseRulesCallback implements ParseRulesInfoCallback {

    final WebViewWrapper owner;

    ParseRulesCallback(WebViewWrapper webViewWrapper) {
        owner = webViewWrapper;
    }

    @Override
    public void onResult(ParseRulesInfo parseRulesInfo) {
        if (parseRulesInfo != null) {
            owner.ruleUrl = parseRulesInfo.getSpecial(6);
        }
    }
}
