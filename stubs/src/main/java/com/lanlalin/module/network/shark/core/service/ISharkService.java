// Stand-in for the shark transport core's service interface, as SharkClient calls it.
package com.lanlalin.module.network.shark.core.service;

import android.content.Context;

import com.lanlalin.module.network.shark.core.SharkOptions;
import com.lanlalin.module.network.shark.core.settings.ServerInfo;
import com.lanlalin.module.network.shark.core.settings.SessionInfo;
import com.qq.taf.jce.JceStruct;

import lanlalin.module.network.listener.NetworkListener;
import lanlalin.module.network.shark.base.ISharkConfig;
import lanlalin.module.network.shark.base.ResponseListener;
import lanlalin.module.network.shark.base.SharkListener;

public interface ISharkService {
    void init(Context context, ServerInfo serverInfo, SessionInfo sessionInfo, boolean tsync, SharkListener listener,
              ISharkConfig config, SharkOptions options, NetworkListener netListener);

    /** registers the listener for the pushes of cmd; request is a blank push struct used to decode them */
    void sendRequest(int cmd, JceStruct request, ResponseListener listener);

    /** sends request; the reply is decoded into response (may be null: no reply body) */
    void sendRequestWithReply(int cmd, JceStruct request, JceStruct response, ResponseListener listener);
}
