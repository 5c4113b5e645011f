// Stand-in for the shark transport core's constants: log tag and the transport's own return codes.
package com.lanlalin.module.network.shark;

public class SharkConst {
    public static final String TAG = "SharkNetwork";

    /** returnCode of a request that reached no answer (connection, HTTP status or decode failure) */
    public static final int ERR_NETWORK = -1;
}
