/*
 * Stand-in for the update server's game release, served by StubServer under /game/: built from a
 * folder of files into what the updater fetches: version.json (signed with an Ed25519 key made at
 * start), the zstd-compressed manifest, and every chunk as chunks/{b3[0:2]}/{b3}.zst (BLAKE3-256 of
 * the raw chunk). Files named *.ini are marked protect (the player's settings). It also serves
 * /launcher/update.json, a launcher config that offers /launcher/launcher.apk of the data folder
 * as a newer launcher.
 */
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import io.airlift.compress.zstd.ZstdCompressor;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bouncycastle.crypto.digests.Blake3Digest;
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;

public final class GameRelease {
    public static final int CHUNK_SIZE = 8 * 1024;
    /** The launcher version that /launcher/update.json offers. */
    public static final int LAUNCHER_VERSION = 1000;

    private final StubServer server;
    private final Ed25519PrivateKeyParameters key = new Ed25519PrivateKeyParameters(new SecureRandom());
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    GameRelease(StubServer server) {
        this.server = server;
        server.route("/game/", this::serve);
        server.route("/launcher/update.json", this::serveLauncherUpdate);
    }

    /** Public key in hex, for Settings.KR_PUBLIC_KEYS. */
    public String publicKey() {
        return hex(key.generatePublicKey().getEncoded());
    }

    /** Replaces the served release with one built from folder. */
    public void publish(File folder, long seq, int minClient) throws IOException {
        Map<String, byte[]> next = new ConcurrentHashMap<>();
        List<Map<String, Object>> entries = new ArrayList<>();
        long total = 0, totalC = 0;
        for (File f : list(folder, new ArrayList<>())) {
            byte[] data = Files.readAllBytes(f.toPath());
            List<Map<String, Object>> chunks = new ArrayList<>();
            for (int off = 0; off < data.length; off += CHUNK_SIZE) {
                byte[] raw = Arrays.copyOfRange(data, off, Math.min(data.length, off + CHUNK_SIZE));
                byte[] zst = zstd(raw);
                String b3 = b3(raw);
                next.put("chunks/" + b3.substring(0, 2) + "/" + b3 + ".zst", zst);
                chunks.add(map("size", raw.length, "csize", zst.length, "b3", b3));
                totalC += zst.length;
            }
            String path = folder.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/');
            entries.add(map("path", path, "size", data.length, "b3", b3(data),
                    "protect", path.endsWith(".ini"), "chunks", chunks));
            total += data.length;
        }
        Map<String, Object> manifest = map("version", seq, "format", 1, "files", entries,
                "chunk_size", CHUNK_SIZE, "min_client", minClient, "total_size", total, "total_csize", totalC);
        byte[] manifestZst = zstd(new Gson().toJson(manifest).getBytes(StandardCharsets.UTF_8));
        String manifestB3 = b3(manifestZst);
        String name = "manifest-" + manifestB3.substring(0, 16) + ".zst";
        next.put(name, manifestZst);
        Ed25519Signer signer = new Ed25519Signer();
        signer.init(true, key);
        byte[] message = ("king-release-v1|" + seq + "|" + manifestB3).getBytes(StandardCharsets.US_ASCII);
        signer.update(message, 0, message.length);
        Map<String, Object> version = map("format", 1, "release", seq, "seq", seq, "manifest", name,
                "manifest_b3", manifestB3, "manifest_size", manifestZst.length,
                "sig", hex(signer.generateSignature()), "min_client", minClient);
        next.put("version.json", new Gson().toJson(version).getBytes(StandardCharsets.UTF_8));
        files.clear();
        files.putAll(next);
    }

    /** A served file of the release (path under /game/), or null. */
    public byte[] get(String path) {
        return files.get(path);
    }

    /** Serves other bytes under path (under /game/). */
    public void put(String path, byte[] body) {
        files.put(path, body);
    }

    /** The chunk paths of the release. */
    public List<String> chunkPaths() {
        List<String> out = new ArrayList<>();
        for (String p : files.keySet()) if (p.startsWith("chunks/")) out.add(p);
        return out;
    }

    public static String b3(byte[] data) {
        Blake3Digest digest = new Blake3Digest(256);
        digest.update(data, 0, data.length);
        byte[] out = new byte[32];
        digest.doFinal(out, 0);
        return hex(out);
    }

    private void serve(HttpExchange exchange) throws IOException {
        byte[] body = files.get(exchange.getRequestURI().getPath().substring("/game/".length()));
        if (body == null) StubServer.send(exchange, 404, null, null);
        else StubServer.send(exchange, 200, StubServer.contentType(exchange.getRequestURI().getPath()), body);
    }

    private void serveLauncherUpdate(HttpExchange exchange) throws IOException {
        File apk = server.file("/launcher/launcher.apk");
        byte[] data = Files.readAllBytes(apk.toPath());
        Map<String, Object> config = map("game_url", server.url() + "game", "url", server.url() + "launcher/launcher.apk",
                "version", LAUNCHER_VERSION, "size", data.length, "b3", b3(data));
        StubServer.send(exchange, 200, StubServer.contentType(".json"), new Gson().toJson(config).getBytes(StandardCharsets.UTF_8));
    }

    private static List<File> list(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) return out;
        Arrays.sort(children);
        for (File c : children) {
            if (c.isDirectory()) list(c, out);
            else out.add(c);
        }
        return out;
    }

    public static byte[] zstd(byte[] raw) {
        ZstdCompressor compressor = new ZstdCompressor();
        byte[] out = new byte[compressor.maxCompressedLength(raw.length)];
        int n = compressor.compress(raw, 0, raw.length, out, 0, out.length);
        return Arrays.copyOf(out, n);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
