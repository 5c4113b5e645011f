/*
 * Base request type carrying the account string that its subclasses inherit.
 */
package com.valbetec.libwestudy.network.login;

class BaseRequest {
    public String account;
}
