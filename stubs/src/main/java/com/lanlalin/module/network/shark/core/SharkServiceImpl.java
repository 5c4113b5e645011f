// Stand-in for the shark transport core: posts each request (cmd, seq, JCE bytes) to the backend over HTTP; replies and pushes reach their listeners on a worker thread.
package com.lanlalin.module.network.shark.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lanlalin.module.network.shark.SharkConst;
import com.lanlalin.module.network.shark.core.service.ISharkService;
import com.lanlalin.module.network.shark.core.settings.ServerInfo;
import com.lanlalin.module.network.shark.core.settings.SessionInfo;
import com.lanlalin.module.network.shark.core.settings.SharkSettings;
import com.lanlalin.module.network.shark.core.wire.SharkPushPacket;
import com.lanlalin.module.network.shark.core.wire.SharkReplyPacket;
import com.lanlalin.module.network.shark.core.wire.SharkRequestPacket;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceStruct;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import lanlalin.module.network.listener.NetworkListener;
import lanlalin.module.network.shark.base.ISharkConfig;
import lanlalin.module.network.shark.base.ResponseListener;
import lanlalin.module.network.shark.base.SharkListener;

public class SharkServiceImpl implements ISharkService {

    private static volatile SharkServiceImpl current;

    private final AtomicInteger seqGen = new AtomicInteger(0);
    private final Map<Integer, PushTarget> pushTargets = new ConcurrentHashMap<Integer, PushTarget>();
    private final ExecutorService worker = Executors.newCachedThreadPool(new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "shark-worker-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        }
    });

    private volatile ServerInfo serverInfo;
    private volatile SessionInfo sessionInfo;
    private volatile SharkOptions options = new SharkOptions();

    public SharkServiceImpl() {
        current = this;
    }

    /** the last transport built, used by the core's own senders (conch results) */
    public static SharkServiceImpl getCurrent() {
        return current;
    }

    @Override
    public void init(Context context, ServerInfo serverInfo, SessionInfo sessionInfo, boolean tsync,
                     SharkListener listener, ISharkConfig config, SharkOptions options, NetworkListener netListener) {
        this.serverInfo = serverInfo;
        this.sessionInfo = sessionInfo;
        if (options != null) {
            this.options = options;
        }
        SharkSettings.getInstance().setListener(listener);
        // the device's GUID ("K3", what DeviceInfo.getGuid reads) is handed to the app's config once, as at registration
        if (config != null && TextUtils.isEmpty(config.getConfig("K3"))) {
            config.setConfig("K3", UUID.randomUUID().toString().replace("-", ""));
        }
    }

    @Override
    public void sendRequest(int cmd, JceStruct request, ResponseListener listener) {
        pushTargets.put(cmd, new PushTarget(request, listener));
    }

    @Override
    public void sendRequestWithReply(final int cmd, final JceStruct request, final JceStruct response,
                                     final ResponseListener listener) {
        final int seq = seqGen.incrementAndGet();
        worker.execute(new Runnable() {
            @Override
            public void run() {
                exchange(cmd, seq, request, response, listener);
            }
        });
    }

    private void exchange(int cmd, int seq, JceStruct request, JceStruct response, ResponseListener listener) {
        SharkReplyPacket reply = null;
        try {
            SharkRequestPacket packet = new SharkRequestPacket();
            packet.cmd = cmd;
            packet.seq = seq;
            packet.body = request != null ? request.toByteArray() : new byte[0];
            byte[] replyBytes = post(packet.toByteArray());
            reply = new SharkReplyPacket();
            reply.readFrom(newInput(replyBytes));
        } catch (Throwable e) {
            Log.w(SharkConst.TAG, "cmd " + cmd + " seq " + seq + " failed: " + e);
            reply = null;
        }

        if (reply == null) {
            deliver(listener, cmd, seq, SharkConst.ERR_NETWORK, 0, null);
            return;
        }
        JceStruct resp = null;
        int retCode = reply.retCode;
        if (response != null && reply.body != null && reply.body.length > 0) {
            try {
                response.readFrom(newInput(reply.body));
                resp = response;
            } catch (Throwable e) {
                Log.w(SharkConst.TAG, "cmd " + cmd + " reply not decoded: " + e);
                retCode = SharkConst.ERR_NETWORK;
            }
        }
        deliver(listener, cmd, seq, retCode, reply.subCode, resp);

        if (reply.pushes != null) {
            for (SharkPushPacket push : reply.pushes) {
                dispatchPush(push);
            }
        }
    }

    private void dispatchPush(SharkPushPacket push) {
        PushTarget target = pushTargets.get(push.cmd);
        if (target == null) {
            Log.w(SharkConst.TAG, "push " + push.cmd + " has no listener");
            return;
        }
        JceStruct resp = null;
        if (target.template != null && push.body != null && push.body.length > 0) {
            try {
                resp = target.template.getClass().newInstance();
                resp.readFrom(newInput(push.body));
            } catch (Throwable e) {
                Log.w(SharkConst.TAG, "push " + push.cmd + " not decoded: " + e);
                resp = null;
            }
        }
        deliver(target.listener, push.cmd, 0, 0, 0, resp);
    }

    private static void deliver(ResponseListener listener, int cmd, int seq, int retCode, int subCode, JceStruct resp) {
        if (listener == null) {
            return;
        }
        try {
            listener.onResponse(cmd, seq, retCode, subCode, resp);
        } catch (Throwable e) {
            Log.w(SharkConst.TAG, "listener of cmd " + cmd + " threw", e);
        }
    }

    private static JceInputStream newInput(byte[] bytes) {
        JceInputStream in = new JceInputStream(bytes);
        in.setServerEncoding("UTF-8");
        return in;
    }

    private byte[] post(byte[] data) throws Exception {
        // the setting is read for each request, so a stand-in restarted on another port is reached
        ServerInfo server = SharkSettings.getInstance().getServerInfo();
        HttpURLConnection conn = (HttpURLConnection) new URL(server.url).openConnection();
        try {
            conn.setConnectTimeout(options.connectTimeoutMs);
            conn.setReadTimeout(options.readTimeoutMs);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            if (sessionInfo != null) {
                conn.setRequestProperty("X-Shark-Session", sessionInfo.sessionId);
            }
            OutputStream out = conn.getOutputStream();
            out.write(data);
            out.close();
            int status = conn.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + status);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buf.write(chunk, 0, n);
            }
            in.close();
            return buf.toByteArray();
        } finally {
            conn.disconnect();
        }
    }

    private static class PushTarget {
        final JceStruct template;
        final ResponseListener listener;

        PushTarget(JceStruct template, ResponseListener listener) {
            this.template = template;
            this.listener = listener;
        }
    }
}
