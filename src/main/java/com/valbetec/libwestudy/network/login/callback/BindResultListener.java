/*
 * Bind outcome callback; ForceBindResultNotifier calls onError with its stored code.
 */
package com.valbetec.libwestudy.network.login.callback;

public interface BindResultListener {
    void onError(int i1);

    void onSuccess(long j, String str, String str2);
}
