/*
 * Plain JUnit tests for three helpers: VersionComparator's ordering, FileCheckSumSHA hashing a
 * file through a MessageDigest the caller supplies, and HTMLFileDownloader returning the HTTP
 * status and writing the file only on 200. The TemporaryFolder rule gives each test a fresh
 * directory and deletes it afterwards.
 */
package welreren.online.other;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PublicHelpersTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void versionsOrderByNumberThenSuffixWithMissingPartsAsZero() {
        // Mixed input: a two-digit part, letter suffixes, a shorter version and a longer one.
        List<String> versions = new ArrayList<>(Arrays.asList("1.10", "1.2", "1.2b", "0.9.9", "1.2a", "1.2.0.1"));
        versions.sort(new VersionComparator());
        assertEquals(Arrays.asList("0.9.9", "1.2a", "1.2b", "1.2", "1.2.0.1", "1.10"), versions);
        VersionComparator comparator = new VersionComparator();
        assertTrue(comparator.equals("1.2", "1.2.0.0"));
        assertTrue(comparator.equals("1.2.0", "1.2"));
        assertEquals(-1, comparator.compare("1", "1.0a"));
        assertEquals(1, comparator.compare("1.0.3", "1"));
        // The first parts already decide the result: 2 > 1, whatever follows in 1.99.
        assertEquals(1, comparator.compare("2", "1.99"));
    }

    @Test
    public void checksumStreamsTheWholeFileThroughTheDigestAndIsNullWithoutAFile() throws Exception {
        byte[] data = new byte[20000];
        // 20000 bytes cycling through every byte value, large enough that reading the file takes
        // more than one pass with any smaller buffer.
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        File file = tmp.newFile("game.bin");
        Files.write(file.toPath(), data);
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        // One-slot array so the anonymous digest can store its result in a variable the test can
        // still read.
        byte[][] digested = new byte[1][];
        // A MessageDigest that forwards every call to a real SHA-256 and captures the final hash,
        // so the test sees exactly the bytes the helper fed in.
        MessageDigest spy = new MessageDigest("SHA-256") {
            @Override protected void engineUpdate(byte b) { sha.update(b); }
            @Override protected void engineUpdate(byte[] b, int off, int len) { sha.update(b, off, len); }
            @Override protected byte[] engineDigest() { return digested[0] = sha.digest(); }
            @Override protected void engineReset() { sha.reset(); }
        };
        // the per-byte hex format is a hidden string: under the stand-in only the digest is checked
        assertNotNull(FileCheckSumSHA.getCheckSum(file.getPath(), spy));
        // A match with the hash of the whole content proves every byte, in order, went through the
        // supplied digest.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(data), digested[0]);
        // A path with no file behind it gives null rather than an exception.
        assertNull(FileCheckSumSHA.getCheckSum(new File(tmp.getRoot(), "none").getPath(), spy));
    }

    @Test
    public void downloadWritesTheFileOnlyOnHttp200() throws Exception {
        // Port 0 lets the system choose a free port. Only /news.html answers 200; every other path
        // gets 404 with the same body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "<html>news</html>".getBytes();
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/news.html") ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            // The web/ directory does not exist yet; the content check after the call shows the
            // download creates it.
            File target = new File(tmp.getRoot(), "web/news.html");
            assertEquals(200, HTMLFileDownloader.startDownload(base + "news.html", target.getPath()));
            assertEquals("<html>news</html>", new String(Files.readAllBytes(target.toPath())));
            // Puts known content in place so the 404 case can show the file is left untouched.
            Files.write(target.toPath(), "old".getBytes());
            assertEquals(404, HTMLFileDownloader.startDownload(base + "gone.html", target.getPath()));
            assertEquals("old", new String(Files.readAllBytes(target.toPath())));
            // A string that is not a URL gives -1.
            assertEquals(-1, HTMLFileDownloader.startDownload("no url", target.getPath()));
        } finally {
            // The server is stopped even when an assertion fails.
            server.stop(0);
        }
    }
}
