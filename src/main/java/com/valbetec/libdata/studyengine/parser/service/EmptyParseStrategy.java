/*
 * Strategy chosen by ParseDispatcher for parse mode 1; it ignores the request, so neither callback
 * is ever invoked for it.
 */
package com.valbetec.libdata.studyengine.parser.service;

import com.valbetec.libdata.studyengine.parser.ParseParamNew;

public class EmptyParseStrategy extends ParseStrategy {

    @Override
    public void handle(ParseParamNew param) {
        // 空实现，不做任何操作
    }
}
