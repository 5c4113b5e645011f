/*
 * Request record pairing the inherited account with a ContentResultListener; its constructor is
 * private.
 */
package com.valbetec.libwestudy.network.login;

import com.valbetec.libwestudy.network.login.callback.ContentResultListener;

class TicketRequest
        extends BaseRequest {
    public ContentResultListener callback;

    private TicketRequest() {
        super();
    }
}
