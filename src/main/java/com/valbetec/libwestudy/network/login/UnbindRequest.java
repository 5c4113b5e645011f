/*
 * Unbind request record holding a request type, a second account field account3, and a
 * CollectResultListener callback.
 */
package com.valbetec.libwestudy.network.login;

import com.valbetec.libwestudy.network.login.callback.CollectResultListener;

class UnbindRequest
        extends BaseRequest {
    public int requestType;
    public String account3;
    public CollectResultListener callback;

    private UnbindRequest() {
        super();
    }
}
