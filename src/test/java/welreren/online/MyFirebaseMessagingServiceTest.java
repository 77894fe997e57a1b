/*
 * Tests MyFirebaseMessagingService against a local HTTP server that counts its requests and
 * answers each with the launcher icon PNG. getBitmapFromURL must decode a real URL and return null
 * for text that is not a URL. A message without data must fetch nothing. A message carrying the
 * image entry fetches the image once before the expected NullPointerException.
 */
package welreren.online;

import static org.junit.Assert.*;

import com.google.firebase.messaging.RemoteMessage;
import com.joom.paranoid.Deobfuscator$libs$DirectProdRelease;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    @Test
    public void dataMessageFetchesItsImageThenStopsAtTheHiddenNotificationServiceName() throws Exception {
        byte[] png = Files.readAllBytes(new File("src/main/res/mipmap/ic_launcher.png").toPath());
        AtomicInteger fetched = new AtomicInteger();
        // Port 0 lets the system pick a free port. The handler counts each request and sends the
        // PNG in full.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            fetched.incrementAndGet();
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/push.png";
            assertNotNull(MyFirebaseMessagingService.getBitmapFromURL(url));
            // "no url" cannot be fetched, so the result is null and the counter does not move.
            assertNull(MyFirebaseMessagingService.getBitmapFromURL("no url"));

            MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
            service.onMessageReceived(new RemoteMessage.Builder("game").build());
            // The count is still 1 from the direct fetch above, so a message without data fetches
            // nothing.
            assertEquals(1, fetched.get());
            RemoteMessage message = new RemoteMessage.Builder("game")
                    .addData(Deobfuscator$libs$DirectProdRelease.getString(-14417473779430L), url).build();
            // the notification manager is looked up under a hidden service name: nothing under the stand-in
            assertNull(service.getSystemService(Deobfuscator$libs$DirectProdRelease.getString(-14443243583206L)));
            // The image is fetched before the exception is thrown, which brings the count to 2.
            assertThrows(NullPointerException.class, () -> service.onMessageReceived(message));
            assertEquals(2, fetched.get());
        } finally {
            // Stops the server with no delay even when an assertion fails.
            server.stop(0);
        }
    }
}
