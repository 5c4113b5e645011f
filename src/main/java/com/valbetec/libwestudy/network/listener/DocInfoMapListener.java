/*
 * Callback receiving a ret code and a map of DocInfo keyed by string.
 */
package com.valbetec.libwestudy.network.listener;

import MMGR.DocInfo;

import java.util.Map;

public interface DocInfoMapListener {
    
    public abstract void onDocInfoMap(int ret, Map<String, DocInfo> map);
}
