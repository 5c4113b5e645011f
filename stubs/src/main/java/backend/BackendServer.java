// Local stand-in of the app's backend server: the shark endpoint (POST /shark) and the files it hands out (GET), on loopback.
package backend;

import com.lanlalin.module.network.shark.core.settings.SharkSettings;
import com.lanlalin.module.network.shark.core.wire.SharkPushPacket;
import com.lanlalin.module.network.shark.core.wire.SharkReplyPacket;
import com.lanlalin.module.network.shark.core.wire.SharkRequestPacket;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceStruct;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class BackendServer {
    /** retCode of a reply to a command the stand-in does not serve */
    public static final int RET_UNKNOWN_CMD = -2;
    /** retCode of a reply to a request body that does not decode */
    public static final int RET_BAD_REQUEST = -3;

    private static BackendServer current;

    private final HttpServer http;
    /** serves the transcoded pages (/content/) over https, as the app loads them */
    private final HttpsServer https;
    private static SSLContext tls;
    private final ExecutorService executor;
    private final String baseUrl;

    final AccountHandler accounts = new AccountHandler();
    final ValmeTroHandler valmeTro;
    final ClientHandler client;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(getTls()));
        // the app takes a transcoded page's address without its scheme and loads it with https://
        valmeTro = new ValmeTroHandler(accounts, "127.0.0.1:" + https.getAddress().getPort());
        client = new ClientHandler(baseUrl);
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }
        });
        http.setExecutor(executor);
        https.setExecutor(executor);
        https.createContext("/content/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serveFile(exchange);
            }
        });
        http.createContext("/shark", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serveShark(exchange);
            }
        });
        http.createContext("/wx/", new WxApiHandler());
        http.createContext("/ocr", new OcrHandler());
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serveFile(exchange);
            }
        });
    }

    /**
     * Starts the stand-in on loopback (port 0 = a free port) and points the shark transport at it
     * through SharkSettings' server property; the app's SharkClient must be initialised after this.
     */
    public static synchronized BackendServer start(int port) throws IOException {
        if (current != null) {
            current.shutdown();
        }
        current = new BackendServer(port);
        current.http.start();
        current.https.start();
        System.setProperty(SharkSettings.KEY_SERVER, current.getSharkUrl());
        System.setProperty("wx.api.server", current.baseUrl + "/wx");
        System.setProperty("ocr.server", current.baseUrl + "/ocr");
        return current;
    }

    /** Runs the stand-in on its own, on the given port (default 18650, where the app looks when no setting names a server). */
    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18650);
        System.out.println("backend stand-in: " + server.getSharkUrl());
        Thread.currentThread().join();
    }

    public static synchronized void stop() {
        if (current != null) {
            current.shutdown();
            current = null;
        }
    }

    public static synchronized BackendServer get() {
        return current;
    }

    private void shutdown() {
        http.stop(0);
        https.stop(0);
        executor.shutdownNow();
    }

    /** TLS of the https listener: a self-signed key for 127.0.0.1 made once a run with the JDK's keytool; a client trusting it reaches the pages */
    public static synchronized SSLContext getTls() throws IOException {
        if (tls == null) {
            char[] pass = "backend".toCharArray();
            File store = File.createTempFile("backend", ".p12");
            store.delete();
            store.deleteOnExit();
            try {
                Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                        "-alias", "backend", "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1",
                        "-validity", "3650", "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "backend")
                        .redirectErrorStream(true).start();
                readAll(keytool.getInputStream());
                if (keytool.waitFor() != 0) {
                    throw new IOException("keytool failed");
                }
                KeyStore keys = KeyStore.getInstance("PKCS12");
                keys.load(new FileInputStream(store), pass);
                KeyManagerFactory km = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                km.init(keys, pass);
                TrustManagerFactory tm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tm.init(keys);
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(km.getKeyManagers(), tm.getTrustManagers(), null);
                tls = context;
            } catch (GeneralSecurityException | InterruptedException e) {
                throw new IOException(e);
            }
        }
        return tls;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getSharkUrl() {
        return baseUrl + "/shark";
    }

    /** adds a news item that the news search (3155) can find; returns its newsId */
    public String addNews(String title, String url, String source, String desc, long publishTimeSec) {
        return client.addNews(title, url, source, desc, publishTimeSec);
    }

    /**
     * Sets the rows (data1..data6 of each CommElementInfo) of cloud list fileId (40569 parse
     * rules, 40577 hot words, 40578 source icons, 40590 topics) and builds its file anew.
     */
    public void putCloudList(int fileId, List<String[]> rows) {
        client.putCloudList(fileId, rows);
    }

    /** offers an update to build (version "p.c.h") whose package is apkFile; the update check (11) then returns it */
    public void offerUpdate(int build, String version, String notes, File apkFile) {
        client.offerUpdate(build, version, notes, apkFile);
    }

    /** hands the offered update to the client's conch pull at its start (11, any command), to be announced as a notification */
    public void addUpdateConch() {
        client.addUpdateConch();
    }

    /** holds a conch task that opens an operational page, for the client's conch pull at its start (11, any command) */
    public void addPageConch(String title, String url) {
        client.addPageConch(title, url);
    }

    /** the account's collection as the stand-in holds it: contentId to its favorite flag */
    public java.util.Map<String, Integer> getCollects(long accountId) {
        return valmeTro.getCollects(accountId);
    }

    /** the account's folders as the stand-in holds them: name to contentIds */
    public java.util.Map<String, List<String>> getFolders(long accountId) {
        return valmeTro.getFolders(accountId);
    }

    /** the report structs received under cmd (21, 1053, 3651, 4060), oldest first */
    public List<JceStruct> getReports(int cmd) {
        return client.getReports(cmd);
    }

    private void serveShark(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, new byte[0]);
                return;
            }
            SharkRequestPacket request = decode(readAll(exchange.getRequestBody()), new SharkRequestPacket());
            SharkReplyPacket reply = new SharkReplyPacket();
            reply.cmd = request.cmd;
            reply.seq = request.seq;
            byte[] body = request.body != null ? request.body : new byte[0];
            try {
                if (!accounts.handle(request.cmd, body, reply)
                        && !valmeTro.handle(request.cmd, body, reply)
                        && !client.handle(request.cmd, body, reply)) {
                    reply.retCode = RET_UNKNOWN_CMD;
                }
            } catch (RuntimeException e) {
                reply.retCode = RET_BAD_REQUEST;
                reply.body = null;
                reply.pushes = null;
            }
            send(exchange, 200, reply.toByteArray());
        } catch (RuntimeException e) {
            send(exchange, 400, new byte[0]);
        }
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] data = null;
        String type = "application/octet-stream";
        if ("GET".equals(exchange.getRequestMethod())) {
            if (path.startsWith("/cloudlist/")) {
                data = client.getCloudFile(path.substring("/cloudlist/".length()));
            } else if (path.startsWith("/apk/")) {
                data = client.getApk(path.substring("/apk/".length()));
                type = "application/vnd.android.package-archive";
            } else if (path.startsWith("/content/")) {
                data = valmeTro.getContentHtml(path.substring("/content/".length()));
                type = "text/html; charset=UTF-8";
            }
        }
        if (data == null) {
            send(exchange, 404, new byte[0]);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            send(exchange, 200, data);
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] data) throws IOException {
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        OutputStream out = exchange.getResponseBody();
        out.write(data);
        out.close();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buf.write(chunk, 0, n);
        }
        in.close();
        return buf.toByteArray();
    }

    static <T extends JceStruct> T decode(byte[] body, T struct) {
        JceInputStream in = new JceInputStream(body);
        in.setServerEncoding("UTF-8");
        struct.readFrom(in);
        return struct;
    }

    /** the reply body of a handled command; retCode stays 0 */
    static void answer(SharkReplyPacket reply, JceStruct body) {
        reply.body = body.toByteArray();
    }

    /** a push the transport hands to the listener registered for cmd, carried with the reply */
    static void push(SharkReplyPacket reply, int cmd, JceStruct push) {
        if (reply.pushes == null) {
            reply.pushes = new ArrayList<SharkPushPacket>();
        }
        reply.pushes.add(new SharkPushPacket(cmd, push.toByteArray()));
    }
}
