/*
 * Holds the single CloudListPrefs instance, created when this class is first used.
 */
package com.valbetec.libwestudy.network.cloudlist;

class CloudListPrefsHolder {
	static final CloudListPrefs INSTANCE = new CloudListPrefs();
}
