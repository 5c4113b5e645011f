// Stand-in for the shark transport core's session holder: one id per client run, sent with every request.
package com.lanlalin.module.network.shark.core.settings;

import java.util.UUID;

public class SessionInfo {
    public final String sessionId = UUID.randomUUID().toString();
}
