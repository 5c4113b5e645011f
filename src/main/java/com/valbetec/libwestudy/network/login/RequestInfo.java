package com.valbetec.libwestudy.network.login;

/**
 * Adds an attempt counter to the shared request parameters.
 */
public class RequestInfo extends RequestParams {
    public int attemptCount;
}
