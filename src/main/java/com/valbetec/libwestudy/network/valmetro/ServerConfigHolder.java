/*
 * Holds the single ServerConfig, built the first time INSTANCE is read.
 */
package com.valbetec.libwestudy.network.valmetro;

class ServerConfigHolder { static final ServerConfig INSTANCE = new ServerConfig();
}
