/*
 * Callback receiving the whole GetWXBindResp response object, not a ret code.
 */
package com.valbetec.libwestudy.network.listener;

import ValmeTro.GetWXBindResp;

public interface WxBindListener {
    public abstract void onWxBind(GetWXBindResp resp);
}
