/*
 * Tests KrDns, an okhttp Dns, against loopback responders: a DoH endpoint over HTTP, and a plain
 * DNS listener on UDP and TCP sharing one port. Every responder decodes the question with answer,
 * logs "via name" to asked, and replies with an A record from its own table. startResponders swaps
 * KrDns.RESOLVERS for the loopback addresses and stopResponders puts the old list back. The order
 * in which resolvers were asked, and which lookups were served from the cache, can then be read
 * from asked.
 */
package welreren.online.updater;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import okhttp3.Dns;
import org.robolectric.RobolectricTestRunner;

/** Loopback responders stand in for the public resolvers: DoH over HTTP, plain DNS over UDP and TCP. */
@RunWith(RobolectricTestRunner.class)
public class KrDnsTest {
    /**
     * DoH answers only from dohTable and UDP/TCP only from dnsTable, so a test chooses which path
     * can answer a name.
     */
    private final Map<String, String> dohTable = new HashMap<>(), dnsTable = new HashMap<>();
    /**
     * Synchronized because responder threads append to it while the test thread reads it.
     */
    private final List<String> asked = Collections.synchronizedList(new ArrayList<>());
    private final InetAddress loopback = InetAddress.getLoopbackAddress();
    private List<String> defaults;
    private HttpServer doh;
    private DatagramSocket udp;
    private ServerSocket tcp;

    /** The A record of the table for the query's name; no answer for other types or names. */
    private byte[] answer(String via, byte[] q, Map<String, String> table, boolean truncate) throws Exception {
        StringBuilder name = new StringBuilder();
        // The DNS header is 12 bytes, and the question name follows as length-prefixed labels
        // ending in a zero byte. For "a.test", the length 1 at offset 12 appends "a" and moves to
        // 14; the length 4 appends ".test" and moves to 19, where the zero stops the loop.
        int pos = 12;
        for (; q[pos] != 0; pos += q[pos] + 1) name.append(name.length() > 0 ? "." : "").append(new String(q, pos + 1, q[pos]));
        asked.add(via + " " + name);
        // QTYPE occupies the two bytes after the name's zero byte, so q[pos + 2] is its low byte.
        // 1 is an A query, so AAAA and other types get no address, and a truncated reply carries
        // none either.
        String address = q[pos + 2] == 1 && !truncate ? table.get(name.toString()) : null;
        // The query's header, name, zero byte, QTYPE and QCLASS take pos + 5 bytes. A single
        // answer adds 16 more: a 2-byte name pointer, type, class, 4-byte TTL, length and a 4-byte
        // IPv4 address.
        ByteBuffer b = ByteBuffer.allocate(pos + 21).put(q, 0, pos + 5);
        // 0x8180 marks a response with recursion desired and available and no error, and 0x8380
        // also sets the truncation bit. ANCOUNT at offset 6 is set to 0 or 1 and ARCOUNT at 10 to
        // 0, while QDCOUNT stays as in the query.
        b.putShort(2, (short) (truncate ? 0x8380 : 0x8180)).putShort(6, (short) (address == null ? 0 : 1)).putShort(10, (short) 0);
        // a reply to an earlier query carries that query's ID
        if (name.toString().startsWith("stale")) b.putShort(0, (short) (b.getShort(0) - 1));
        // 0xC00C is a compression pointer back to the name at offset 12, followed by type A, class
        // IN, a 60-second TTL, a data length of 4 and the address.
        if (address != null) b.putInt(0xC00C0001).putShort((short) 1).putInt(60).putShort((short) 4).put(InetAddress.getByName(address).getAddress());
        // Cuts the buffer to what was written, which is pos + 5 bytes when there is no answer.
        return Arrays.copyOf(b.array(), b.position());
    }

    /**
     * Daemon threads, so the endless receive loops cannot keep the JVM alive after the tests.
     */
    private static void daemon(Runnable loop) {
        Thread t = new Thread(loop);
        t.setDaemon(true);
        t.start();
    }

    @Before
    public void startResponders() throws Exception {
        doh = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        doh.createContext("/dns-query", exchange -> {
            try {
                // The DoH GET carries the wire-format query, base64url-encoded, in its dns=
                // parameter; any failure answers 500 with no body.
                String query = exchange.getRequestURI().getQuery().substring("dns=".length());
                byte[] body = answer("doh", Base64.getUrlDecoder().decode(query), dohTable, false);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } catch (Exception e) {
                exchange.sendResponseHeaders(500, -1);
            }
            exchange.close();
        });
        doh.start();
        udp = new DatagramSocket(0, loopback);
        // TCP binds the same port as UDP, because a resolver entry gives only one host:port for
        // both.
        tcp = new ServerSocket(udp.getLocalPort(), 5, loopback);
        daemon(() -> {
            byte[] buf = new byte[2048];
            try {
                while (true) {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    udp.receive(p);
                    byte[] q = Arrays.copyOf(buf, p.getLength());
                    // Queries that contain the label "big" (length byte 3, then the letters) get a
                    // truncated reply, which pushes the client over to TCP.
                    byte[] r = answer("udp", q, dnsTable, new String(q).contains("\003big"));
                    udp.send(new DatagramPacket(r, r.length, p.getSocketAddress()));
                }
            } catch (Exception closed) {
            }
        });
        daemon(() -> {
            try {
                while (true) {
                    try (Socket s = tcp.accept()) {
                        DataInputStream in = new DataInputStream(s.getInputStream());
                        // DNS over TCP prefixes each message with its 2-byte length, both ways.
                        byte[] q = new byte[in.readUnsignedShort()];
                        in.readFully(q);
                        byte[] r = answer("tcp", q, dnsTable, false);
                        DataOutputStream out = new DataOutputStream(s.getOutputStream());
                        out.writeShort(r.length);
                        out.write(r);
                    }
                }
            } catch (Exception closed) {
            }
        });
        // Keeps the real resolver list so stopResponders can restore it for other tests.
        defaults = KrDns.RESOLVERS;
        // DoH is listed first and plain DNS second, which sets the order seen in asked.
        KrDns.RESOLVERS = Arrays.asList("http://127.0.0.1:" + doh.getAddress().getPort() + "/dns-query",
                "127.0.0.1:" + udp.getLocalPort());
    }

    @After
    public void stopResponders() throws Exception {
        KrDns.RESOLVERS = defaults;
        doh.stop(0);
        udp.close();
        tcp.close();
    }

    @Test
    public void resolvesThroughSystemThenDohThenPlainDnsAndCachesOnlyAnswers() throws Exception {
        Dns dns = new KrDns();
        // An IP literal and localhost resolve without any responder being asked, as the empty log
        // right after shows.
        assertEquals("10.1.2.3", dns.lookup("10.1.2.3").get(0).getHostAddress());
        assertTrue(dns.lookup("localhost").get(0).isLoopbackAddress());
        assertEquals(Collections.emptyList(), asked);

        dohTable.put("a.test", "10.0.0.1");
        dnsTable.put("b.test", "10.0.0.2");
        dnsTable.put("big.test", "10.0.0.3");
        assertEquals("10.0.0.1", dns.lookup("a.test").get(0).getHostAddress());
        // One DoH question only: once the A query has an answer, nothing more is asked.
        assertEquals(Arrays.asList("doh a.test"), asked);
        asked.clear();
        // DoH asks A and then AAAA, both empty; plain DNS answers the A query
        assertEquals("10.0.0.2", dns.lookup("b.test").get(0).getHostAddress());
        assertEquals(Arrays.asList("doh b.test", "doh b.test", "udp b.test"), asked);
        asked.clear();
        // a truncated UDP answer is asked again over TCP
        assertEquals("10.0.0.3", dns.lookup("big.test").get(0).getHostAddress());
        assertEquals(Arrays.asList("doh big.test", "doh big.test", "udp big.test", "tcp big.test"), asked);
        asked.clear();

        dohTable.clear();
        dnsTable.clear();
        // Both tables are now empty, yet the names still resolve from the cache with no new
        // questions.
        assertEquals("10.0.0.1", dns.lookup("a.test").get(0).getHostAddress());
        assertEquals("10.0.0.2", dns.lookup("b.test").get(0).getHostAddress());
        assertEquals(Collections.emptyList(), asked);
        // a failure is not cached: the second lookup asks every resolver again
        for (int i = 0; i < 2; i++) {
            try {
                dns.lookup("none.test");
                fail();
            } catch (UnknownHostException expected) {
            }
        }
        // Eight logged questions over the two failed lookups show that the second failure was not
        // served from a cache.
        assertEquals(8, asked.size());

        // Only plain DNS knows this name, and its reply carries the previous query's ID; the test
        // expects the lookup to fail.
        dnsTable.put("stale.test", "10.0.0.9");
        try {
            dns.lookup("stale.test");
            fail();
        } catch (UnknownHostException expected) {
        }
    }
}
