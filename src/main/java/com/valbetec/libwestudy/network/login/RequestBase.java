/*
 * Base for queued requests; it carries only a numeric request id.
 */
package com.valbetec.libwestudy.network.login;

class RequestBase {
    public int requestId;
}
