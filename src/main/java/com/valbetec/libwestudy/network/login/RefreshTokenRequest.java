/*
 * Request record for a login key renewal with a FolderResultListener callback; its constructor is
 * private.
 */
package com.valbetec.libwestudy.network.login;

import com.valbetec.libwestudy.network.login.callback.FolderResultListener;

class RefreshTokenRequest
        extends BaseRequest {
    public FolderResultListener callback;

    private RefreshTokenRequest() {
        super();
    }
}
