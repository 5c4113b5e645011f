// Stand-in for the shark transport core's options: HTTP timeouts of the loopback transport.
package com.lanlalin.module.network.shark.core;

public class SharkOptions {
    public int connectTimeoutMs = 10000;
    public int readTimeoutMs = 25000;
}
