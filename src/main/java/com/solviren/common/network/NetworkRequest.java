/*
 * Wraps a single HttpURLConnection: headers and body are only stored until prepare copies them
 * onto the connection that connect opens, so connect must run first or prepare throws a
 * NullPointerException. execute then writes the body, checks the status and buffers the whole
 * reply in memory. Its error codes are the reverse of Downloader's, where -1 means HTTP and -2
 * means I/O.
 */
package com.solviren.common.network;

import android.content.Context;

import com.solviren.common.utils.IoCloser;
import com.solviren.common.utils.packages.Logger;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 一次 HTTP 请求（HttpURLConnection）：create → addHeader/setMethod/setBody → connect → prepare → execute → close
 */
public class NetworkRequest {
    /** 连接或读写失败 */
    public static final int ERROR_IO = -1;
    /** HTTP 状态码不是 200 */
    public static final int ERROR_HTTP_STATUS = -2;

    private final Context context;
    private final String url;
    /**
     * Insertion order is kept; adding the same name again replaces its value in place.
     */
    private final Map<String, String> headers = new LinkedHashMap<String, String>();
    private String method = "GET";
    private byte[] body;
    private HttpURLConnection connection;
    private long recordTime = 0L;

    private NetworkRequest(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public static NetworkRequest create(Context context, String url) {
        return new NetworkRequest(context, url);
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public void connect() throws java.io.IOException {
        connection = (HttpURLConnection) new URL(url).openConnection();
        // Fifteen seconds to connect and thirty for each read; neither limit bounds the whole
        // transfer.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        connection.setRequestMethod(method);
    }

    public void prepare() {
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        if (body != null) {
            connection.setDoOutput(true);
            // With a fixed length the body streams unbuffered, and the connection rejects a write
            // of any other size.
            connection.setFixedLengthStreamingMode(body.length);
        }
    }

    /**
     * 发送并读回应答体；成功返回 0，否则为 ERROR_* 之一
     *
     * @param useCaches 是否允许使用缓存
     */
    public int execute(boolean useCaches, AtomicReference<byte[]> response) {
        OutputStream out = null;
        InputStream in = null;
        try {
            connection.setUseCaches(useCaches);
            if (body != null) {
                out = connection.getOutputStream();
                out.write(body);
                out.flush();
            }
            int code = connection.getResponseCode();
            // Taken before the status check, so the server time is kept even when the status then
            // fails.
            recordTime = connection.getDate();
            // Any other code, 204 or 206 included, fails and leaves response untouched.
            if (code != HttpURLConnection.HTTP_OK) {
                return ERROR_HTTP_STATUS;
            }
            in = connection.getInputStream();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                data.write(buffer, 0, len);
            }
            // A null holder is allowed; the reply is still read in full and then dropped.
            if (response != null) {
                response.set(data.toByteArray());
            }
            return 0;
        } catch (Throwable e) {
            // Every throwable, not only I/O errors, ends up here and is turned into ERROR_IO after
            // logging.
            Logger.logError("k_common", e);
            return ERROR_IO;
        } finally {
            IoCloser.closeQuietly(out);
            IoCloser.closeQuietly(in);
        }
    }

    /**
     * 应答头 Date 给出的服务器时间（毫秒），没有时为 0
     */
    public long getRecordTime() {
        return recordTime;
    }

    public void close() {
        if (connection != null) {
            // Cleared so that a second close does nothing; a closed request needs connect and
            // prepare again before execute.
            connection.disconnect();
            connection = null;
        }
    }
}
