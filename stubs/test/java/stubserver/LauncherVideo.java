/*
 * Stand-in for the launcher API's video download, served by StubServer: the file
 * launcher/video.mp4 of the data folder, under the two paths that LauncherVideoBackground asks its
 * fallback base and its main base for. Those paths and the header names are hidden strings in the
 * app; the decoder stand-in gives the same token for the same id, so this server asks it for the
 * ids the app uses. Each answer carries a tag of the file's content in the response header the app
 * stores; a request whose condition header carries the current tag gets 304 (unchanged), no body.
 */
package stubserver;

import com.joom.paranoid.Deobfuscator$libs$DirectProdRelease;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

final class LauncherVideo {
    /** Paths under Settings.API_FALLBACK and Settings.API (a base ending in "/"). */
    static final String FALLBACK_PATH = "/" + Deobfuscator$libs$DirectProdRelease.getString(-12347299542758L);
    static final String PATH = "/" + Deobfuscator$libs$DirectProdRelease.getString(-12450378757862L);
    /** The response header whose value the app keeps, and the request header it sends it back in. */
    private static final String TAG_HEADER = Deobfuscator$libs$DirectProdRelease.getString(-13416746399462L);
    private static final String CONDITION_HEADER = Deobfuscator$libs$DirectProdRelease.getString(-13068854048486L);

    private final StubServer server;

    LauncherVideo(StubServer server) {
        this.server = server;
        server.route(FALLBACK_PATH, this::serve);
        server.route(PATH, this::serve);
    }

    private void serve(HttpExchange exchange) throws IOException {
        File file = server.file("/launcher/video.mp4");
        if (file == null) {
            StubServer.send(exchange, 404, null, null);
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        String tag = String.format("\"%08x\"", Arrays.hashCode(body));
        exchange.getResponseHeaders().set(TAG_HEADER, tag);
        if (tag.equals(exchange.getRequestHeaders().getFirst(CONDITION_HEADER))) {
            StubServer.send(exchange, 304, null, null);
        } else {
            StubServer.send(exchange, 200, StubServer.contentType(file.getName()), body);
        }
    }
}
