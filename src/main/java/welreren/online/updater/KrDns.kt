/*
 * Resolves host names for OkHttp by trying, in order, a per-host cache, the system resolver, a
 * concurrent race of DNS-over-HTTPS providers and finally plain DNS queries, both to the resolvers
 * of RESOLVERS (public ones by default). lookup guards each host with its own lock, so only one thread resolves a given name
 * at a time, and it stores only successful results, for five minutes. The DoH path and the plain
 * path share buildQuery and parseAnswers, which write and read the binary DNS message format, so
 * both fallbacks parse addresses the same way. The DoH client resolves its provider hosts through
 * a small bootstrap map and then the platform resolver, never through this class.
 */
package welreren.online.updater

import android.util.Base64
import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI
import java.net.UnknownHostException
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorCompletionService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.io.use
import kotlin.text.Charsets
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Свой DNS-резолвер для OkHttp-клиента; общий экземпляр — [shared].
 *
 * ```
 * OkHttpClient().newBuilder().dns(KrDns.shared).build()
 * ```
 *
 * Цепочка: кэш -> системный Dns.SYSTEM -> DoH-гонка
 * (CF/Google/Yandex/Quad9) -> прямой UDP. Бюджеты DoH-гонки и UDP-перебора ограничены.
 *
 * Кэшируются только успешные резолвы; при провале бросается UnknownHostException.
 * Причины сбоев пишутся в logcat с тегом KrDns (warn).
 */
class KrDns : Dns {

    /** Запись кэша: список адресов и момент экспирации в мс. */
    private class CacheEntry(val addrs: List<InetAddress>, val expiresAt: Long)

    /**
     * Maps a host to its resolved addresses. An expired entry is overwritten on the next resolve
     * rather than removed, and a failed resolve never reaches the put because resolve throws
     * first.
     */
    private val cache = ConcurrentHashMap<String, CacheEntry>()
    /** Замок на каждый хост: уводит конкурентные резолвы одного домена в синхронизированную секцию. */
    private val locks = ConcurrentHashMap<String, Any>()
    /**
     * Supplies plain-DNS message IDs; the mask with 0xFFFF in plainQuery keeps each ID in 0..65535
     * even after the counter wraps to negative Int values.
     */
    private val queryId = AtomicInteger(1)

    // --- зашитые исходники --------------------------------------------------

    /** DoH-провайдер: имя для логов + URL endpoint. */
    private class DohProvider(val name: String, val url: String)

    /**
     * dohRace queries all URL entries of [RESOLVERS] at once, named by their host in the logs.
     * Only the yandex entry uses a host name, and bootstrap maps that name to fixed addresses.
     */
    private val dohProviders: List<DohProvider>
        get() = RESOLVERS.filter { "://" in it }.map { DohProvider(URI(it).host, it) }

    /** fallback для plain UDP Dns: остальные записи [RESOLVERS], порт 53, если не указан. */
    private val udpResolvers: List<InetSocketAddress>
        get() = RESOLVERS.filter { "://" !in it }.map { URI("dns://$it") }
            .map { InetSocketAddress(InetAddress.getByName(it.host), if (it.port < 0) 53 else it.port) }

    /** Bootstrap: зашитые адреса DoH-хоста, чтобы DoH-клиент находил его без системного DNS. */
    private val bootstrap: Map<String, List<InetAddress>> =
        mapOf("dns.yandex.net" to listOf("77.88.8.8", "77.88.8.1"))
            .mapValues { (_, ips) -> ips.map { InetAddress.getByName(it) } }

    /** Резолвер для DoH-OkHttp-клиента: сначала [bootstrap], иначе системный. */
    private val bootstrapDns = object : Dns {
        override fun lookup(host: String): List<InetAddress> = bootstrap[host]?.takeIf { it.isNotEmpty() }
            ?: try {
                // Hosts missing from bootstrap go to the platform resolver, never back into KrDns,
                // so resolving a DoH endpoint cannot loop into lookup.
                InetAddress.getAllByName(host).toList()
            } catch (e: Exception) {
                // Any exception is rethrown as UnknownHostException carrying only the host name,
                // so the original cause is not kept.
                throw UnknownHostException(host)
            }
    }

    /**
     * callTimeout bounds each single DoH request at 4 s, on top of the 3 s connect and read
     * limits. A provider that needs both an A and an AAAA query can therefore take about 8 s,
     * longer than the race budget.
     */
    private val dohClient = OkHttpClient.Builder()
        .dns(bootstrapDns)
        .connectTimeout(3, TimeUnit.SECONDS)
        .readTimeout(3, TimeUnit.SECONDS)
        .callTimeout(4, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()

    /** Cached-pool для конкурентных DoH-запросов — растёт по нужде, простаивающие потоки умирают. */
    private val dohExecutor = Executors.newCachedThreadPool { r ->
        Thread(r, "kr-doh").apply { isDaemon = true }
    }

    // --- Dns -----------------------------------------------------------------

    override fun lookup(hostname: String): List<InetAddress> {
        // Numeric host — отдаём как есть, минуя резолв.
        if (isNumericHost(hostname)) {
            // Literal addresses are parsed locally and never cached; any string containing ':' is
            // taken as IPv6.
            return listOf(InetAddress.getByName(hostname))
        }

        // Быстрый путь: свежая запись без замка.
        cache[hostname]?.let { if (it.expiresAt > now()) return it.addrs }

        // Замок на хост через locks — разные хосты не мешают друг другу,
        // но конкурентные lookup того же хоста сериализуются.
        val lock = locks.getOrPut(hostname) { Any() }
        // A lock object is created once per host name and kept in locks for the life of the
        // resolver. getOrPut on a ConcurrentHashMap may build a spare Any under a race, but every
        // caller gets back the one stored value.
        synchronized(lock) {
            // This re-check runs after the lock is taken. A thread that waited here finds the
            // entry stored by the thread before it, so N concurrent lookups of one host cause a
            // single resolve.
            cache[hostname]?.let { if (it.expiresAt > now()) return it.addrs }
            // При провале resolve бросает UnknownHostException, и в кэш ничего не пишется.
            val resolved = resolve(hostname)
            // Expiry is always five minutes from now, whatever TTL the DNS answer carried. For
            // example, a resolve that finishes at t=1 000 000 ms is served from cache until t=1
            // 300 000 ms.
            cache[hostname] = CacheEntry(resolved, now() + POSITIVE_TTL_MS)
            return resolved
        }
    }

    // --- цепочка резолва -----------------------------------------------------

    private fun resolve(host: String): List<InetAddress> {
        // 1) системный DNS
        try {
            // An empty list or an exception from the system resolver falls through to DoH instead
            // of failing the lookup.
            val sys = Dns.SYSTEM.lookup(host)
            if (sys.isNotEmpty()) return sys
        } catch (e: Exception) {
            // Only the message is logged; the exception is swallowed so the chain continues.
            Log.w(TAG, "system dns failed for $host: ${e.message}")
        }

        // 2) DoH-гонка
        val doh = dohRace(host)
        // dohRace reports a timeout or a failure of every provider as an empty list, so emptiness
        // alone decides whether plain DNS is tried.
        if (doh.isNotEmpty()) return doh

        // 3) fallback: plain DNS по UDP/TCP к публичным резолверам
        val udpDeadline = now() + UDP_BUDGET_MS
        // The 4 s budget is checked only before each server starts. A failing query throws out of
        // plainResolve, so a server that times out costs 2.5 s. If every server times out, server
        // one runs from 0 to 2.5 s and server two from 2.5 to 5.0 s; the loop then breaks, having
        // tried two servers.
        for (server in udpResolvers) {
            if (now() > udpDeadline) break
            try {
                // A timeout or socket error in the A query throws and skips the AAAA query for
                // this server; the catch below moves on to the next server.
                val addrs = plainResolve(server, host)
                if (addrs.isNotEmpty()) {
                    Log.w(TAG, "resolved $host via UDP $server")
                    return addrs
                }
            } catch (e: Exception) {
                Log.w(TAG, "UDP $server failed for $host: ${e.message}")
            }
        }
        // Reached when every stage fails or the budget runs out; lookup lets it propagate without
        // caching anything.
        throw UnknownHostException(host)
    }

    // --- DoH -----------------------------------------------------------------

    /**
     * Конкурентно опрашивает все DoH-провайдеры и берёт первый удачный ответ,
     * отменяя остальные через try/finally.
     */
    private fun dohRace(host: String): List<InetAddress> {
        // The completion service hands back futures in the order they finish, so the loop takes
        // the fastest provider instead of waiting in list order.
        val ecs = ExecutorCompletionService<List<InetAddress>>(dohExecutor)
        val futures = dohProviders.map { p ->
            ecs.submit(Callable {
                try {
                    // Errors become an empty result inside the task, so a failing provider counts
                    // as one finished attempt instead of ending the race.
                    dohResolve(p, host)
                } catch (e: Exception) {
                    Log.w(TAG, "DoH ${p.name} failed for $host: ${e.message}")
                    emptyList()
                }
            })
        }
        try {
            // One deadline covers the whole race. Each poll waits only for what is left of the 5
            // s, so a slow provider cannot extend it.
            val deadline = now() + DOH_RACE_BUDGET_MS
            var remaining = futures.size
            while (remaining > 0) {
                val msLeft = deadline - now()
                if (msLeft <= 0) return emptyList()
                // poll returns null when nothing finishes before the deadline; the race then gives
                // up even though some providers may still be running.
                val done = ecs.poll(msLeft, TimeUnit.MILLISECONDS) ?: return emptyList()
                remaining--
                val addrs = try {
                    // get wraps a task failure in ExecutionException; that case is treated the
                    // same as an empty answer.
                    done.get()
                } catch (e: Exception) {
                    emptyList()
                }
                // An empty answer, from NOERROR without A/AAAA records or from a failed provider,
                // does not end the race; the loop waits for the next finisher.
                if (addrs.isNotEmpty()) {
                    Log.w(TAG, "resolved $host via DoH race")
                    return addrs
                }
            }
            return emptyList()
        } finally {
            // Runs on every exit, including the early returns, and requests an interrupt of
            // threads still running provider tasks. Cancelling a future that has already completed
            // has no effect.
            for (f in futures) f.cancel(true)
        }
    }

    /**
     * IPv6 is queried only when the A answer is empty, so a dual-stack host yields only its IPv4
     * addresses.
     */
    private fun dohResolve(provider: DohProvider, host: String): List<InetAddress> {
        val a = dohQuery(provider, host, TYPE_A)
        if (a.isNotEmpty()) return a
        return dohQuery(provider, host, TYPE_AAAA)
    }

    /**
     * GET <url>?dns=<base64url(query)> с Accept: application/dns-message (RFC 8484).
     * Body — сырой wire-format DNS-ответ (НЕ JSON).
     */
    private fun dohQuery(provider: DohProvider, host: String, type: Int): List<InetAddress> {
        // ID 0 is used because the HTTP exchange itself pairs request and response; parseAnswers
        // never reads the ID.
        val query = buildQuery(0, host, type)
        // URL-safe, unpadded, unwrapped Base64 lets the binary query sit in a query parameter
        // without further escaping.
        val b64 = Base64.encodeToString(
            query, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        )
        val req = Request.Builder()
            .url("${provider.url}?dns=$b64")
            .header("Accept", "application/dns-message")
            .build()
        // use closes the response and its body on both return and throw.
        dohClient.newCall(req).execute().use { resp ->
            if (resp.code != 200) throw IOException("HTTP ${resp.code}")
            // A non-200 status and a missing body both throw; the task in dohRace logs them and
            // turns them into an empty result.
            val body = resp.body?.bytes() ?: throw IOException("пустой ответ")
            return parseAnswers(body, host)
        }
    }

    // --- последний рубеж: plain DNS (UDP -> TCP при TC) ----------------------

    private fun plainResolve(server: InetSocketAddress, host: String): List<InetAddress> {
        // Uses the same A-then-AAAA order as dohResolve, but here an exception from the A query
        // propagates and skips AAAA.
        val a = plainQuery(server, host, TYPE_A)
        if (a.isNotEmpty()) return a
        return plainQuery(server, host, TYPE_AAAA)
    }

    private fun plainQuery(server: InetSocketAddress, host: String, type: Int): List<InetAddress> {
        val query = buildQuery(queryId.incrementAndGet() and 0xFFFF, host, type)

        var resp = udpExchange(server, query)
        // The TC bit means the UDP answer was cut to fit. The same query bytes, ID included, are
        // then resent over TCP.
        if (resp != null && isTruncated(resp)) {
            // Сервер обрезал ответ — переспрашиваем через TCP полный.
            resp = tcpExchange(server, query)
        }
        if (resp == null || !isReplyTo(resp, query)) return emptyList()
        return parseAnswers(resp, host)
    }

    private fun udpExchange(server: InetSocketAddress, query: ByteArray): ByteArray? {
        // Each exchange gets a new socket, and use closes it even when receive times out.
        DatagramSocket().use { sock ->
            // Connected, the socket takes datagrams from this server only.
            sock.connect(server)
            sock.soTimeout = DNS_TIMEOUT_MS
            sock.send(DatagramPacket(query, query.size, server))
            // Uses a 2048-byte buffer; the 1232-byte EDNS payload size in the query asks servers
            // to stay below that.
            val buf = ByteArray(2048)
            val pkt = DatagramPacket(buf, buf.size)
            // Blocks for up to DNS_TIMEOUT_MS and throws SocketTimeoutException if no datagram
            // arrives.
            sock.receive(pkt)
            // Trims the buffer to the bytes actually received, so the bounds checks in
            // parseAnswers see the real message length.
            return buf.copyOf(pkt.length)
        }
    }

    private fun tcpExchange(server: InetSocketAddress, query: ByteArray): ByteArray {
        Socket().use { sock ->
            sock.connect(server, DNS_TIMEOUT_MS)
            // Connect and each read are limited to 2.5 s separately; there is no limit on the
            // exchange as a whole.
            sock.soTimeout = DNS_TIMEOUT_MS
            val out = sock.getOutputStream()
            // RFC 1035: сообщение поверх TCP предваряется 2-байтной длиной (big-endian).
            out.write(query.size ushr 8 and 0xFF)
            // For example, a 40-byte query is prefixed with the bytes 0x00 0x28.
            out.write(query.size and 0xFF)
            out.write(query)
            out.flush()
            val input = DataInputStream(sock.getInputStream())
            // The reply carries the same 2-byte length prefix, read as 0..65535. readFully then
            // blocks until exactly that many bytes arrive, or throws EOFException if the stream
            // ends first.
            val size = input.readUnsignedShort()
            val resp = ByteArray(size)
            input.readFully(resp)
            return resp
        }
    }

    // --- DNS wire-format -----------------------------------------------------

    /**
     * Стандартный DNS-запрос RD=1, с EDNS0 OPT (UDP payload 1232). TC-флаг
     * в UDP-ответе сигналит о переключении на TCP.
     */
    private fun buildQuery(id: Int, host: String, type: Int): ByteArray {
        val bos = ByteArrayOutputStream()
        val d = DataOutputStream(bos)
        // writeShort keeps only the low 16 bits, so the caller must pass an ID already in
        // 0..65535.
        d.writeShort(id)
        d.writeShort(0x0100) // FLAGS: RD=1 (рекурсия)
        d.writeShort(1)      // QDCOUNT
        d.writeShort(0)      // ANCOUNT
        d.writeShort(0)      // NSCOUNT
        d.writeShort(1)      // ARCOUNT (EDNS0 OPT)
        // QNAME — длины меток с префиксом + нулевой терминатор
        for (label in host.split('.')) {
            // Empty labels are skipped, so a trailing dot or doubled dots encode the same as a
            // name without them.
            if (label.isEmpty()) continue
            // Names are expected in ASCII form; String.getBytes replaces any other character.
            val b = label.toByteArray(Charsets.US_ASCII)
            // A label length byte can hold at most 63, because its two top bits are reserved for
            // compression pointers.
            if (b.size > 63) throw IOException("метка домена слишком длинная")
            d.writeByte(b.size)
            d.write(b)
        }
        d.writeByte(0)       // корень
        d.writeShort(type)   // QTYPE
        d.writeShort(1)      // QCLASS = IN
        // EDNS0 OPT pseudo-RR
        d.writeByte(0)           // NAME = root
        d.writeShort(41)         // TYPE = OPT
        d.writeShort(1232)       // CLASS = UDP payload size
        d.writeInt(0)            // TTL: ext-rcode(8)+version(8)+flags(16)
        d.writeShort(0)          // RDLENGTH
        // For example, example.com gives a 12-byte header, 13 bytes of name, 4 of QTYPE and QCLASS
        // and 11 of OPT record, 40 bytes in all.
        return bos.toByteArray()
    }

    /**
     * Парсит ответ: ищет A/AAAA в секции ANSWER. Сами имена пропускает не
     * распаковывая (поддерживаем компрессию указателем 0xC0, но не следуем).
     * RCODE != 0 трактуем как провал — callers пробуют следующий сервер.
     */
    private fun parseAnswers(msg: ByteArray, host: String): List<InetAddress> {
        // A message shorter than the 12-byte header has no readable counts, so it is treated as no
        // answer.
        if (msg.size < 12) return emptyList()
        // RCODE is the low 4 bits of header byte 3. For example, a byte of 0x83 gives 3
        // (NXDOMAIN), so the caller gets nothing and moves on.
        val rcode = msg[3].toInt() and 0x0F
        if (rcode != 0) return emptyList() // SERVFAIL/NXDOMAIN/...

        val qd = readU16(msg, 4)
        val an = readU16(msg, 6)

        var pos = 12
        // Each question is a name followed by 4 fixed bytes; the questions are skipped without
        // comparing them to the query.
        for (i in 0 until qd) {
            pos = skipName(msg, pos)
            pos += 4 // QTYPE + QCLASS
        }

        val out = ArrayList<InetAddress>()
        var a = 0
        // Stops after ANCOUNT records or at the end of the buffer, whichever comes first; on
        // truncated data it returns what was parsed so far.
        while (a < an && pos < msg.size) {
            pos = skipName(msg, pos)
            // Ten fixed bytes follow the owner name: TYPE(2), CLASS(2), TTL(4), RDLENGTH(2), with
            // RDLENGTH at offset 8.
            if (pos + 10 > msg.size) break
            val type = readU16(msg, pos)
            val rdlength = readU16(msg, pos + 8)
            pos += 10
            if (pos + rdlength > msg.size) break
            // CNAME and other record types are stepped over by RDLENGTH. Every A/AAAA record is
            // collected, whatever its owner name.
            if (type == TYPE_A && rdlength == 4) {
                // getByAddress stores the requested host as the name, so each address reports that
                // host even when it came through a CNAME; no reverse lookup happens.
                out.add(InetAddress.getByAddress(host, msg.copyOfRange(pos, pos + 4)))
            } else if (type == TYPE_AAAA && rdlength == 16) {
                out.add(InetAddress.getByAddress(host, msg.copyOfRange(pos, pos + 16)))
            }
            pos += rdlength
            a++
        }
        return out
    }

    /**
     * Returns the offset just past a name. A zero byte ends it; a byte with both top bits set
     * starts a 2-byte pointer that also ends it; any other byte is a label length to jump over.
     * For example, the bytes 03 'c' 'o' 'm' 00 at offset 12 return 17.
     */
    private fun skipName(msg: ByteArray, start: Int): Int {
        var pos = start
        while (pos < msg.size) {
            val len = msg[pos].toInt() and 0xFF
            if (len == 0) return pos + 1                        // корень
            if ((len and 0xC0) == 0xC0) return pos + 2          // указатель
            pos += 1 + len                                      // обычная метка
        }
        // Running off the end returns a position at or past msg.size, which the bounds checks in
        // parseAnswers turn into a stop.
        return pos
    }

    /**
     * Reads a big-endian unsigned 16-bit value. Infix calls evaluate left to right, so this is
     * (byte and 0xFF) shl 8; for example, 0x04 0xD0 gives 1232.
     */
    private fun readU16(b: ByteArray, off: Int): Int =
        (b[off].toInt() and 0xFF shl 8) or (b[off + 1].toInt() and 0xFF)

    /**
     * TC is bit 0x02 of header byte 2; for example, a flags byte of 0x83 (QR, TC, RD) counts as
     * truncated.
     */
    private fun isTruncated(msg: ByteArray): Boolean =
        msg.size >= 3 && (msg[2].toInt() and 0x02) != 0

    /**
     * A reply counts only when it carries the query's ID, the response flag and the query's own
     * question, which ends where the 11-byte OPT record of buildQuery starts.
     */
    private fun isReplyTo(msg: ByteArray, query: ByteArray): Boolean {
        val questionEnd = query.size - 11
        return msg.size >= questionEnd && readU16(msg, 0) == readU16(query, 0) && (msg[2].toInt() and 0x80) != 0 &&
            readU16(msg, 4) == 1 && msg.copyOfRange(12, questionEnd).contentEquals(query.copyOfRange(12, questionEnd))
    }

    // --- утилиты -------------------------------------------------------------

    private fun isNumericHost(host: String): Boolean =
        host.indexOf(':') >= 0 || host.matches(NUMERIC_IPV4)

    /**
     * Wall-clock milliseconds, used for cache expiry and for both budget deadlines.
     */
    private fun now(): Long = System.currentTimeMillis()

    /**
     * shared is created when the companion initializes, so callers that use it share one cache,
     * executor and DoH client.
     */
    companion object {
        /** Общий резолвер. */
        @JvmField
        val shared = KrDns()

        /**
         * Резолверы после системного: URL — DoH-эндпоинты, остальное — plain DNS-серверы
         * ("адрес" или "адрес:порт"). Runs and tests point it at responders on this machine.
         */
        @JvmField
        var RESOLVERS = listOf(
            "https://1.1.1.1/dns-query",      // cloudflare
            "https://8.8.8.8/dns-query",      // google
            "https://dns.yandex.net/dns-query",
            "https://9.9.9.9/dns-query",      // quad9
            "1.1.1.1", "1.0.0.1",
            "8.8.8.8", "8.8.4.4",
            "9.9.9.9",
            "77.88.8.8", "77.88.8.1" // Yandex
        )

        private const val TAG = "KrDns"

        /** Положительный TTL (мс). */
        private const val POSITIVE_TTL_MS = 5 * 60 * 1000L

        /** DNS-типы (RFC 1035). */
        private const val TYPE_A    = 1
        private const val TYPE_AAAA = 28

        /** Числовой IPv4: только символы 0-9 или `.`. */
        private val NUMERIC_IPV4 = Regex("^[0-9.]+$")

        /** Таймаут одного DNS-запроса (connect/read), мс. */
        private const val DNS_TIMEOUT_MS = 2500

        /** Бюджет гонки DoH. */
        private const val DOH_RACE_BUDGET_MS = 5000L

        /** Бюджет всей цепочки UDP. */
        private const val UDP_BUDGET_MS = 4000L
    }
}
