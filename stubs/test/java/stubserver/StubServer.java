/*
 * Stand-in for the outside servers the app talks to (the launcher's web API and the update
 * server): a small HTTP server on loopback, on a free port. It serves the files of a data folder
 * (stubs/test/data by default) by their path, e.g. GET /launcher/servers.json; in a .json file the
 * text ${server} becomes this server's base URL, so served files can name each other. Other
 * content is added as routes: route(prefix, handler) sends every request whose path starts with
 * prefix to handler (the longest prefix wins), send writes an answer. Every request is logged
 * ("GET /path") in requests(). The game release and a launcher update are served by GameRelease.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer implements Closeable {
    /** The start data, beside this server; the working directory of Maven runs is the project. */
    public static final File DATA = new File("stubs/test/data");

    private final HttpServer http;
    private final ExecutorService executor;
    private final File root;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private GameRelease game;

    private StubServer(File root) throws IOException {
        this.root = root.getCanonicalFile();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        route("/", this::serveFile);
        new LauncherVideo(this);
    }

    public static StubServer start() throws IOException {
        return start(DATA);
    }

    public static StubServer start(File root) throws IOException {
        StubServer server = new StubServer(root);
        // the game release under /game/, built from the folder "release" of the data
        server.game = new GameRelease(server);
        File release = new File(root, "release");
        if (release.isDirectory()) server.game.publish(release, 1, 0);
        server.http.start();
        return server;
    }

    /** Base URL with a trailing slash, e.g. http://127.0.0.1:40123/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public GameRelease game() {
        return game;
    }

    public File root() {
        return root;
    }

    /** The requests served so far, in order, as "METHOD /path". */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void route(String prefix, HttpHandler handler) {
        http.createContext(prefix, exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            try {
                handler.handle(exchange);
            } finally {
                exchange.close();
            }
        });
    }

    /** Answers with status and body (null: none); a HEAD request gets the headers only. */
    public static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        if (body == null || head) {
            if (body != null) {
                exchange.getResponseHeaders().set("Content-Length", Long.toString(body.length));
            }
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The file of the data folder that a request path names, or null when there is none. */
    public File file(String path) throws IOException {
        File f = new File(root, path).getCanonicalFile();
        return f.isFile() && f.toPath().startsWith(root.toPath()) ? f : null;
    }

    public static String contentType(String name) {
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        File f = file(path);
        if (f == null) {
            send(exchange, 404, null, null);
            return;
        }
        byte[] body = Files.readAllBytes(f.toPath());
        if (f.getName().endsWith(".json")) {
            body = new String(body, StandardCharsets.UTF_8).replace("${server}", url()).getBytes(StandardCharsets.UTF_8);
        }
        send(exchange, 200, contentType(f.getName()), body);
    }

    @Override
    public void close() {
        http.stop(0);
        executor.shutdownNow();
    }
}
