package com.valbetec.libwestudy.network.report2;

/**
 * 上报结果回调
 */
public interface BooleanCallback {
    void onResult(boolean success);
}
