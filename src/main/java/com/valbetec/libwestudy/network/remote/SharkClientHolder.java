package com.valbetec.libwestudy.network.remote;

/**
 * Holder idiom: the instance is created when getInstance first touches this class.
 */
class SharkClientHolder {
	static final SharkServiceClient instance = new SharkServiceClient();
}
