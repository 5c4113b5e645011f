/*
 * Holds the single CloudListManager returned by getInstance, created when this class is first
 * used.
 */
package com.valbetec.libwestudy.network.cloudlist;

class CloudListManagerHolder {
	static final CloudListManager INSTANCE = new CloudListManager();
}
