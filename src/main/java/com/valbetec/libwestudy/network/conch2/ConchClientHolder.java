/*
 * Holds the one ConchServiceClient that getInstance returns, built when this class is first used.
 */
package com.valbetec.libwestudy.network.conch2;

class ConchClientHolder {
	static final ConchServiceClient instance = new ConchServiceClient();
}
