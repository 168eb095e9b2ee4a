/*
 * Stand-in for the app's backend, which can't be had: a small HTTP(S) server in this JVM that
 * answers the app's API paths on every host name of stubs/server/hosts (127.0.0.1 on 80, 443 and
 * 6060), from the data in stubs/server/data.json. Each area of the app registers its paths in its
 * own file (HomeApi, UserApi, ...), listed in AREAS.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {
    /**
     * The areas of the app: each is a file stubs/server/X.java (class server.X) with static void
     * register() that calls Api.on(path, handler) once per path.
     */
    private static final String[] AREAS = {"HomeApi", "UserApi", "BuyApi", "CarApi", "SellApi", "NewsApi", "TransferApi",
            "ShopApi", "DealerApi", "QuestionApi", "PersonApi", "OrderApi", "ReportApi"};
    /** Ports the code's URLs name besides 80 and 443 (http://m.usedcar.example:6060/...). */
    private static final int[] HTTP_PORTS = {80, 6060};
    private static final char[] PASSWORD = "changeit".toCharArray();

    private Backend() {
    }

    /** The loopback address the hosts file points at (setting backend.ip; 127.0.0.1 by default). */
    private static final String ADDRESS = System.getProperty("backend.ip", "127.0.0.1");

    /** Starts the server once per JVM; later calls (from any class loader) do nothing. */
    public static synchronized void ensureStarted() {
        if (System.getProperties().putIfAbsent("server.Backend.started", "true") != null) {
            return;
        }
        try {
            File root = root();
            encodeUrlsAsAndroidDoes();
            Api.load(new File(root, "stubs/server/data.json"));
            for (String area : AREAS) {
                Class.forName("server." + area).getDeclaredMethod("register").invoke(null);
            }
            for (int port : HTTP_PORTS) {
                serve(HttpServer.create(new InetSocketAddress(ADDRESS, port), 50));
            }
            HttpsServer https = HttpsServer.create(new InetSocketAddress(ADDRESS, 443), 50);
            https.setHttpsConfigurator(new HttpsConfigurator(tls(new File(root, "target/server/keystore.p12"))));
            serve(https);
        } catch (Exception e) {
            System.getProperties().remove("server.Backend.started");
            throw new IllegalStateException("backend stand-in did not start (ports 80, 443 and 6060 need root and must be free)", e);
        }
    }

    /**
     * Android's HTTP stack percent-encodes what a URL may not hold as it is (Chinese text or spaces
     * that the app puts in a query, e.g. a typed keyword or a shop name); the JVM's sends it raw and the
     * server refuses the request. Every http(s) URL of this JVM is encoded as the device would.
     */
    private static void encodeUrlsAsAndroidDoes() throws Exception {
        Field handler = URL.class.getDeclaredField("handler");
        handler.setAccessible(true);
        Map<String, URLStreamHandler> plain = new HashMap<>();
        for (String protocol : new String[] {"http", "https"}) {
            plain.put(protocol, (URLStreamHandler) handler.get(new URL(protocol + "://localhost/")));
        }
        URL.setURLStreamHandlerFactory(protocol -> !plain.containsKey(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) throws IOException {
                return encoded(u).openConnection();
            }

            @Override
            protected URLConnection openConnection(URL u, Proxy proxy) throws IOException {
                return encoded(u).openConnection(proxy);
            }

            private URL encoded(URL u) throws IOException {
                StringBuilder out = new StringBuilder();
                for (char c : u.toString().toCharArray()) {
                    if (c > 0x7e || c == ' ') {
                        for (byte b : String.valueOf(c).getBytes(StandardCharsets.UTF_8)) {
                            out.append(String.format("%%%02X", b & 0xff));
                        }
                    } else {
                        out.append(c);
                    }
                }
                return new URL(null, out.toString(), plain.get(protocol));
            }
        });
    }

    /** The project root: the working directory or the first parent that holds stubs/server. */
    private static File root() {
        for (File f = new File(System.getProperty("user.dir")).getAbsoluteFile(); f != null; f = f.getParentFile()) {
            if (new File(f, "stubs/server/data.json").isFile()) {
                return f;
            }
        }
        throw new IllegalStateException("stubs/server/data.json not found from " + System.getProperty("user.dir"));
    }

    private static SSLContext tls(File keystore) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    private static void serve(HttpServer server) {
        server.createContext("/", Backend::exchange);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    private static void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
        Api.Req r = new Api.Req(ex.getRequestMethod(), ex.getRequestHeaders().getFirst("Host"), path);
        ex.getRequestHeaders().forEach((name, values) -> r.headers.put(name, values.get(0)));
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            if (ex.getRequestURI().getRawQuery() != null) {
                r.form(ex.getRequestURI().getRawQuery());
            }
            r.body(ex.getRequestHeaders().getFirst("Content-Type"), readAll(ex.getRequestBody()));
            Object reply;
            if (path.matches("(?i).*\\.(jpe?g|png|gif|bmp|webp)")) {
                reply = null;
                out = png(path.hashCode());
                type = "image/png";
            } else {
                synchronized (Api.class) {
                    Api.Handler h = Api.route(r);
                    reply = h == null ? null : h.handle(r);
                }
                if (reply == null) {
                    status = 404;
                    reply = Api.fail(404, "no such path in the backend stand-in: " + path);
                }
                out = (reply instanceof String ? (String) reply : Api.GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
            }
            System.err.println("backend: " + r.method + " " + r.host + path + " " + r.params + " -> " + status + " "
                    + (reply instanceof com.google.gson.JsonObject ? ((com.google.gson.JsonObject) reply).get("state") : type));
        } catch (Exception e) {
            status = 500;
            out = Api.GSON.toJson(Api.fail(500, e.toString())).getBytes(StandardCharsets.UTF_8);
            System.err.println("backend: " + r.method + " " + r.host + path + " " + r.params + " -> 500");
            e.printStackTrace();
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** A plain 160x120 PNG in one colour (picked by the image path), for every image URL. */
    private static byte[] png(int seed) throws IOException {
        byte[] row = new byte[1 + 160 * 3];
        for (int x = 0; x < 160; x++) {
            row[1 + 3 * x] = (byte) (64 + (seed & 127));
            row[2 + 3 * x] = (byte) (64 + (seed >> 8 & 127));
            row[3 + 3 * x] = (byte) (64 + (seed >> 16 & 127));
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < 120; y++) {
                z.write(row);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) 160, 0, 0, 0, 120, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] body) throws IOException {
        byte[] head = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(head);
        crc.update(body);
        png.write(int4(body.length));
        png.write(head);
        png.write(body);
        png.write(int4((int) crc.getValue()));
    }

    private static byte[] int4(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }
}
