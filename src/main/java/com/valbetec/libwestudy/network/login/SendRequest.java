/*
 * Queued request that names an account, its bundle callback, a refresh flag, a mode and a sequence
 * number.
 */
package com.valbetec.libwestudy.network.login;

class SendRequest extends RequestBase {
    public String account;
    public BundleCallback callback;
    public boolean forceRefresh;
    public int mode;
    public int sequence;

    private SendRequest() {
    }
}
