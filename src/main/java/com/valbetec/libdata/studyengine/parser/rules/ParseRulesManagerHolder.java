/*
 * Holds the single ParseRulesManager, created when this holder class is first initialized.
 */
package com.valbetec.libdata.studyengine.parser.rules;

class ParseRulesManagerHolder {
    static final ParseRulesManager instance = new ParseRulesManager();
}
