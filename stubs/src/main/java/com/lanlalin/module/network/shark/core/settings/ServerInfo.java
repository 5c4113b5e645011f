// Stand-in for the shark transport core's server address holder (URL of the backend's shark endpoint).
package com.lanlalin.module.network.shark.core.settings;

public class ServerInfo {
    public final String url;

    public ServerInfo(String url) {
        this.url = url;
    }
}
