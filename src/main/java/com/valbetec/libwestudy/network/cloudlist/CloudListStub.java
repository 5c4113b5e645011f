/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.valbetec.libwestudy.network.cloudlist;

class CloudListStub {
}
