// Stand-in for the shark transport core's settings: server choice (system properties, loopback by default) and the app listener.
package com.lanlalin.module.network.shark.core.settings;

import lanlalin.module.network.shark.base.SharkListener;

public class SharkSettings {
    /** system property naming the release server's shark URL */
    public static final String KEY_SERVER = "shark.server";
    /** system property naming the debug server's shark URL; falls back to KEY_SERVER */
    public static final String KEY_DEBUG_SERVER = "shark.server.debug";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:18650/shark";

    private static final SharkSettings instance = new SharkSettings();

    private volatile boolean releaseServer = true;
    private volatile boolean debugServer = false;
    private volatile SharkListener listener;
    private final SessionInfo sessionInfo = new SessionInfo();

    public static SharkSettings getInstance() {
        return instance;
    }

    public void setReleaseServer(boolean enabled) {
        releaseServer = enabled;
    }

    public void setDebugServer(boolean enabled) {
        debugServer = enabled;
    }

    public ServerInfo getServerInfo() {
        String url = null;
        if (debugServer && !releaseServer) {
            url = System.getProperty(KEY_DEBUG_SERVER);
        }
        if (url == null || url.length() == 0) {
            url = System.getProperty(KEY_SERVER, DEFAULT_SERVER);
        }
        return new ServerInfo(url);
    }

    public SessionInfo getSessionInfo() {
        return sessionInfo;
    }

    public void setListener(SharkListener listener) {
        this.listener = listener;
    }

    public SharkListener getListener() {
        return listener;
    }
}
