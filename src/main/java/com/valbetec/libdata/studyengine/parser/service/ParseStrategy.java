/*
 * Base type for parse strategies, which ParseDispatcher picks by parse mode and calls with a
 * request already checked to be non-null with a non-empty URL.
 */
package com.valbetec.libdata.studyengine.parser.service;

import com.valbetec.libdata.studyengine.parser.ParseParamNew;

public abstract class ParseStrategy {

    /**
     * 具体解析实现
     *
     * @param param 解析参数
     */
    abstract public void handle(ParseParamNew param);


}
