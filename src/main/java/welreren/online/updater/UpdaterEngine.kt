/*
 * Brings the game files on local storage up to the release that the update server publishes,
 * downloading and patching them chunk by chunk, and checks for a newer launcher APK; every outcome
 * reaches the Listener on the main thread. start runs on an IO coroutine scope and first takes a
 * file lock. It then loads the journal and fetches launcher_config.json, which may change the CDN
 * base or end the run by delivering an APK. Next it fetches version.json, verifies its signature,
 * and either keeps the stored manifest or downloads a new one. doUpdate plans the chunks needed
 * per file, marks the journal as updating, deletes extra files, downloads in parallel under two
 * semaphores, and then commits the journal. journalData is shared with helper blocks that are
 * handed the engine itself, and it is changed under journalLock.
 */
package welreren.online.updater

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.storage.StorageManager
import android.system.Os

import com.google.gson.Gson
import com.welreren.game.ui.util.Util

import io.sentry.Sentry

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileLock
import java.nio.charset.StandardCharsets
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

import welreren.online.Settings
import welreren.online.Utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.sync.Semaphore

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request

/**
 * gameRoot is the directory that every manifest path is resolved against; the journal state lives
 * in a subdirectory of it.
 */
class UpdaterEngine(
    private val context: Context,
    internal val gameRoot: File,
    private val listener: Listener
) {
    /**
     * Each callback is posted through mainHandler, so implementations run on the main looper,
     * whichever IO worker raised the event.
     */
    interface Listener {
        /** Этап процесса. */
        fun onStage(stage: String)
        /** Прогресс обновления. */
        fun onProgress(percent: Int, downloadedBytes: Long, totalBytes: Long, currentFile: String)
        /** Файлы игры готовы. */
        fun onComplete()
        /** Обновление невозможно — сообщение и подробность. */
        fun onError(message: String, detail: String?)
        /** Версия приложения ниже минимально требуемой. */
        fun onAppOutdated()
        /** APK обновления лаунчера скачан и проверен. */
        fun onApkReady(apkFile: File)
        /** Обновления лаунчера нет. */
        fun onNoLauncherUpdate()
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the others. Dispatchers.IO suits the
     * blocking OkHttp execute calls and the file I/O made directly inside these coroutines.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mainHandler = Handler(Looper.getMainLooper())

    private val gson = Gson()

    /**
     * Journal state is stored inside gameRoot, so it stays with the files it describes.
     */
    private val stateDir = File(gameRoot, ".krupdater")
    private val journal = KrJournal(stateDir)
    /**
     * Monitor that guards journalData, its files map, lastJournalSave and each journal.save,
     * because planning, verification and download workers touch the map concurrently.
     */
    internal val journalLock = Any()

    /**
     * Replaced by journal.load at the start of runInternal; before that it is an empty default.
     */
    internal var journalData = KrJournalData()
    /**
     * Atomic because parallel chunk writers add to it through postProgress. It is reset to zero
     * before each download phase.
     */
    private val downloadedBytes = AtomicLong(0)
    /**
     * Sum of the compressed sizes of all needed chunks. It is written once before the workers
     * start and read by postProgress as the 100% mark.
     */
    private var totalDownloadBytes = 0L
    /**
     * Time of the last journal write made by recordFileState, used to throttle batched saves. It
     * is only touched under journalLock.
     */
    private var lastJournalSave = 0L
    /**
     * One throttle shared by game and APK progress. compareAndSet lets only one concurrent caller
     * post within each window.
     */
    private val lastProgressPost = AtomicLong(0)

    /**
     * A single client serves every request: HTTP/1.1 only, the shared KrDns resolver, and a pool
     * that keeps up to CHUNK_WORKERS idle connections for five minutes so parallel chunk downloads
     * can reuse sockets.
     */
    private val http = OkHttpClient.Builder()
        .protocols(listOf(Protocol.HTTP_1_1))
        .dns(KrDns.shared)
        .connectionPool(
            ConnectionPool(CHUNK_WORKERS, 5, TimeUnit.MINUTES)
        )
        .connectTimeout(12, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()

    /**
     * Set by acquireLock and cleared by releaseLock. Its channel is the only remaining reference
     * to the lock file opened there.
     */
    private var processLock: FileLock? = null

    /**
     * Volatile because runInternal sets it and downloadChunk reads it on other IO threads. After
     * normalizeGameBase it carries no trailing slash.
     */
    @Volatile private var gameBase: String? = null
    /**
     * Last reason why launcher_config.json could not be fetched. It serves as the error detail
     * when version.json failed without recording a reason.
     */
    @Volatile private var configFetchFailure: String? = null
    /**
     * Last reason why version.json could not be fetched. Values starting with HTTP make
     * runInternal report a server response rather than a connectivity problem.
     */
    @Volatile private var versionFetchFailure: String? = null

    // --- публичный API ---

    /**
     * Запустить обновление файлов игры. [forceFullVerify] — перепроверка хешей всех файлов
     * без доверия журналу.
     */
    fun start(forceFullVerify: Boolean) {
        // Each call starts an independent coroutine. Overlapping runs meet at acquireLock, which
        // makes the later run wait or give up.
        scope.launch {
            try {
                runInternal(forceFullVerify)
            } catch (c: CancellationException) {
                // Cancellation is rethrown, so cancel() ends a run without posting an error.
                throw c
            } catch (t: Throwable) {
                // Any other failure becomes a single onError with toString as the detail. This
                // includes IOExceptions thrown deep inside doUpdate, such as a space shortage or a
                // chunk that never downloads.
                postError(t.message ?: "Неизвестная ошибка обновления", t.toString())
            } finally {
                // Runs on every exit path, including the early return taken when the lock was not
                // obtained.
                releaseLock()
            }
        }
    }

    /**
     * Проверка только обновления лаунчера, без обновления файлов игры.
     * APK качается лишь при новой версии в launcher_config.json.
     */
    fun startLauncherCheck() {
        // Unlike start, this path takes no file lock and touches neither the journal nor gameBase.
        scope.launch {
            try {
                val launcherConfig = fetchLauncherConfig()
                // A null config, meaning both URLs failed, is reported the same way as an
                // up-to-date version: as no launcher update.
                if (launcherConfig == null || !checkLauncherUpdate(launcherConfig)) {
                    mainHandler.post { listener.onNoLauncherUpdate() }
                }
            } catch (c: CancellationException) {
                throw c
            } catch (t: Exception) {
                // Failures caught here come from downloadApk, hence the apk_download stage key.
                // Config fetch failures are reported inside fetchLauncherConfig instead.
                reportLauncherError(
                    stage = "apk_download",
                    message = "Не удалось скачать обновление лаунчера",
                    detail = t.message,
                    error = t
                )
                postError(
                    "Не удалось скачать обновление лаунчера",
                    t.message
                )
            }
        }
    }

    fun cancel() {
        // Cancels the whole scope, so a later start or startLauncherCheck on this instance
        // launches coroutines that are already cancelled and do nothing.
        scope.cancel()
    }

    // --- основной поток ---

    private suspend fun runInternal(forceFullVerify: Boolean) {
        // The lock is taken before anything touches gameRoot or the journal, so a run in another
        // process cannot interleave its file writes with this one.
        if (!acquireLock()) {
            postError("Обновление уже выполняется")
            return
        }
        if (!gameRoot.exists() && !gameRoot.mkdirs()) {
            postError("Хранилище недоступно")
            return
        }

        // Loaded fresh on each run, so state left by an interrupted earlier run is picked up.
        journalData = journal.load()

        // Адрес CDN: кеш журнала → launcher_config.json → запасной адрес.
        gameBase = journalData.gameBase?.takeIf { it.isNotBlank() }
        postStage("Проверка версии…")

        // The launcher config is fetched first because it can move the CDN base and can end the
        // run early with a launcher APK.
        val launcherConfig = fetchLauncherConfig()
        if (launcherConfig != null) {
            // A non-blank gameUrl overrides the cached base. It is saved to the journal only when
            // it differs, which avoids a journal write on every start.
            normalizeGameBase(launcherConfig.gameUrl)?.let { base ->
                gameBase = base
                if (base != journalData.gameBase) {
                    synchronized(journalLock) {
                        journalData.gameBase = base
                        journal.save(journalData)
                    }
                }
            }
            try {
                // When a newer APK has been downloaded, onApkReady has already been posted and the
                // game update is skipped.
                if (checkLauncherUpdate(launcherConfig)) return
            } catch (c: CancellationException) {
                throw c
            } catch (ex: Exception) {
                reportLauncherError(
                    stage = "apk_download",
                    message = "Не удалось скачать обновление лаунчера",
                    detail = ex.message,
                    error = ex
                )
                postError("Не удалось скачать обновление лаунчера", ex.message)
                return
            }
        }

        // The fallback base is used only when neither the journal nor the config supplied one.
        if (gameBase == null) gameBase = normalizeGameBase(Settings.GAME_URL_FALLBACK)

        // A null result means version.json could not be fetched or parsed; the cause is left in
        // versionFetchFailure.
        val info = fetchVersionInfo()

        if (info == null) {
            // Сервер недоступен: проверяем уже установленные файлы по локальному манифесту.
            val localManifest = loadLocalManifest(journalData.manifestB3)
            // The offline path accepts only an install whose last update finished and whose stored
            // manifest copy still matches its hash. Files are trusted from the journal wherever
            // its records allow.
            if (journalData.complete && localManifest != null) {
                val problems = quickVerify(localManifest, fullRehash = false)
                if (problems.isEmpty()) postComplete()
                else postError("Файлы игры повреждены, для восстановления нужен интернет")
                return
            }
            // The version.json reason wins; the config reason is used only if no version failure
            // was recorded.
            val verFail = versionFetchFailure ?: configFetchFailure
            // An HTTP status means the server was reached, so it is reported as such before
            // connectivity is checked.
            if (verFail != null && verFail.startsWith("HTTP")) {
                postError("Сервер обновлений вернул $verFail", verFail)
                return
            }
            if (!isOnline()) {
                postError("Нет подключения к интернету", verFail)
                return
            }
            postError("Сервер обновлений недоступен, попробуй позже", verFail)
            return
        }

        // A bad signature does not block play: a complete local install whose files verify is
        // still accepted. Otherwise the run stops without downloading anything.
        if (!verifySignature(info)) {
            val localManifest = loadLocalManifest(journalData.manifestB3)
            if (journalData.complete && localManifest != null) {
                postStage("Проверка файлов…")
                val problems = quickVerify(localManifest, fullRehash = false)
                if (problems.isEmpty()) {
                    postComplete()
                    return
                }
            }
            postError("Подпись обновления не прошла проверку")
            return
        }

        // minClient is checked twice: here from version.json, and again in doUpdate from the
        // manifest itself.
        if (info.minClient > clientVersionCode()) {
            mainHandler.post { listener.onAppOutdated() }
            return
        }

        // Откат: сервер отдаёт более старый seq с другим манифестом.
        val rollback = info.seq < journalData.seq && info.manifestB3 != journalData.manifestB3
        val alreadyCurrent = info.seq <= journalData.seq
            && info.manifestB3 == journalData.manifestB3
            && journalData.complete

        // Both cases keep the installed version. Files are verified against the stored manifest
        // and repaired to it, instead of switching to the server's release.
        if (rollback || alreadyCurrent) {
            val localManifest = loadLocalManifest(journalData.manifestB3)
            if (localManifest != null) {
                postStage("Проверка файлов…")
                // forceFullVerify is honoured here, so every unprotected file is rehashed.
                val problems = quickVerify(localManifest, fullRehash = forceFullVerify)
                if (problems.isEmpty()) {
                    synchronized(journalLock) {
                        // complete can only be false on the rollback path, because alreadyCurrent
                        // requires a complete journal.
                        if (!journalData.complete) {
                            journalData.complete = true
                            journal.save(journalData)
                        }
                    }
                    postComplete()
                } else {
                    // Чиним файлы до версии из журнала по сохранённому манифесту.
                    val manifestZst = journal.manifestFile(journalData.manifestB3).readBytes()
                    // Repair targets the journal's own seq, release and manifest rather than the
                    // server's, so a rollback never downgrades the install.
                    doUpdate(localManifest, manifestZst, journalData.seq, journalData.release, journalData.manifestB3)
                }
                return
            }
            // Without a stored manifest a rollback cannot be repaired locally, so the older server
            // version is refused. The alreadyCurrent case falls through to a fresh download.
            if (rollback) {
                postError("CDN отдаёт устаревшую версию, попробуй позже")
                return
            }
            // Локального манифеста нет — загружаем его с сервера.
        }

        postStage("Загрузка манифеста…")
        val manifestZst = fetchManifestBytes(info)
        // The bytes arriving here match the size and hash from the signed version.json. A
        // decompression or parse failure aborts the run through start's error handler.
        val manifestJson = KrNative.decompress(manifestZst)
            ?: throw IOException("Манифест не распаковался")
        val manifest = gson.fromJson(String(manifestJson, StandardCharsets.UTF_8), KrManifest::class.java)
            ?: throw IOException("Манифест не разобрался")
        // chunkSize sets chunk offsets and per-chunk hashing, so zero or negative values are
        // rejected before any file is touched.
        if (manifest.chunkSize <= 0) throw IOException("Некорректный манифест")

        doUpdate(manifest, manifestZst, info.seq, info.release, info.manifestB3, forceFullVerify)
    }

    /**
     * Доведение файлов игры до [targetSeq] по уже полученному и проверенному манифесту.
     */
    private suspend fun doUpdate(
        manifest: KrManifest,
        manifestZst: ByteArray,
        targetSeq: Long,
        targetRelease: Int,
        targetB3: String,
        forceFullVerify: Boolean = false
    ) {
        // This guards repair runs too, which reach doUpdate with a stored manifest instead of one
        // fetched for the server's version.
        if (manifest.minClient > clientVersionCode()) {
            mainHandler.post { listener.onAppOutdated() }
            return
        }

        // 1. План загрузки.
        postStage("Проверка файлов…")
        // The plan lists only files that need work, each with the chunk indices to fetch.
        val plan = buildPlan(manifest, forceFullVerify)

        // 2. Файлы из журнала, которых нет в манифесте, и устаревшие файлы.
        val manifestPaths = manifest.files.mapTo(HashSet()) { it.path }
        // Paths recorded in the journal but absent from the manifest are deleted below, which
        // keeps the journal map aligned with the manifest.
        val extra = synchronized(journalLock) { journalData.files.keys.filter { it !in manifestPaths } }
        // Only obsolete paths that still exist count, so an install that is already cleaned up
        // does not force an update cycle.
        val obsolete = manifest.obsolete.filter { File(gameRoot, it).exists() }

        // 3. Инвалидация кешей, если изменился путь с одним из префиксов-триггеров.
        val planPaths = plan.map { it.entry.path } + extra + obsolete
        // Example: if one trigger is the prefix data/ and a planned path is data/x.bin, every
        // listed cache is invalidated; if no touched path matches a trigger, none is.
        val invalidate = manifest.invalidate
        val invalidated: List<String> =
            if (invalidate != null
                && planPaths.any { p -> invalidate.triggers.any { prefix -> p.startsWith(prefix) } }
            ) invalidate.caches else emptyList()

        // When there is nothing to do and the journal already describes this manifest, seq and
        // release are only raised, never lowered, and no file is touched.
        if (plan.isEmpty() && extra.isEmpty() && obsolete.isEmpty()
            && journalData.complete && journalData.manifestB3 == targetB3
        ) {
            synchronized(journalLock) {
                if (targetSeq > journalData.seq) {
                    journalData.seq = targetSeq
                    journalData.release = targetRelease
                    journal.save(journalData)
                }
            }
            postComplete()
            return
        }

        // 4. Отмечаем начало обновления в журнале.
        journal.saveManifestCopy(targetB3, manifestZst)
        // The manifest copy is saved just before this, so an interrupted run can still find the
        // manifest its partial files belong to. Setting complete to false before any delete or
        // download means a crash leaves a journal that later runs will not treat as finished.
        synchronized(journalLock) {
            journalData.complete = false
            journalData.updatingSeq = targetSeq
            journalData.updatingRelease = targetRelease
            journalData.updatingManifestB3 = targetB3
            // Merges with invalidations left by an interrupted earlier run, so a cache marked once
            // stays marked until a commit deletes it.
            journalData.pendingInvalidate = (journalData.pendingInvalidate + invalidated).distinct().toMutableList()
            journal.save(journalData)
        }

        // 5. Удаление лишних файлов.
        for (rel in extra + obsolete) {
            // The result of delete is ignored; the journal entry is dropped either way.
            File(gameRoot, rel).delete()
            synchronized(journalLock) { journalData.files.remove(rel) }
        }

        // Runs after planning, so temp files that new files still need for resuming are kept while
        // other temps are removed before space is measured.
        cleanOrphanTemps(plan)
        // If the space check throws, nothing is downloaded and the journal stays in its updating
        // state.
        checkDiskSpace(plan)

        // 6. Загрузка: файлы и чанки параллельно с ограничением.
        totalDownloadBytes = plan.sumOf { pf ->
            pf.neededChunks.sumOf { i -> pf.entry.chunks[i].csize.toLong() }
        }
        // Example: two files needing chunks with compressed sizes 300 and 700 give a total of 1000
        // bytes, and the counter restarts from zero on each run.
        downloadedBytes.set(0)
        // A plan with nothing to download, such as files that only need truncating, skips the
        // download stage message.
        if (totalDownloadBytes > 0) postStage("Загрузка файлов игры…")

        // At most FILE_WORKERS files are processed at once, while CHUNK_WORKERS bounds chunk
        // downloads across all of those files together.
        val fileSem = Semaphore(FILE_WORKERS)
        val chunkSem = Semaphore(CHUNK_WORKERS)
        // coroutineScope waits for every launched job and rethrows the first failure after
        // cancelling the rest. The commit below therefore runs only when the whole block
        // completes.
        coroutineScope {
            with(DoUpdateBlock(plan, fileSem, this@UpdaterEngine, manifest, chunkSem)) { invoke() }
        }

        // 7. Фиксация.
        synchronized(journalLock) {
            // Caches are deleted only at commit time, after every planned file is in place.
            for (rel in journalData.pendingInvalidate) File(gameRoot, rel).delete()
            // maxOf keeps the stored seq from going backwards.
            journalData.seq = maxOf(journalData.seq, targetSeq)
            journalData.release = targetRelease
            journalData.manifestB3 = targetB3
            journalData.complete = true
            // Zero and empty updating fields record that no update is in progress.
            journalData.updatingSeq = 0L
            journalData.updatingRelease = 0
            journalData.updatingManifestB3 = ""
            journalData.pendingInvalidate = mutableListOf()
            journal.save(journalData)
        }
        // Pruning runs only after the commit is saved, so a failure at any earlier step leaves the
        // stored manifest copies untouched.
        journal.pruneManifests(targetB3)

        postComplete()
    }

    // --- проверка и план ---

    /** Проверка файлов: размер, затем журнал или пересчёт хеша. Возвращает проблемные файлы. */
    private suspend fun quickVerify(manifest: KrManifest, fullRehash: Boolean): List<KrFile> {
        // problems collects files that are missing, have the wrong size, or fail rehashing.
        // needRehash collects the remaining files that cannot be trusted from the journal.
        val problems = ArrayList<KrFile>()
        val needRehash = ArrayList<KrFile>()
        for (entry in manifest.files) {
            val file = File(gameRoot, entry.path)
            // Protected files only have to exist; their contents are never compared.
            if (entry.protect) {
                if (!file.exists()) synchronized(problems) { problems.add(entry) }
                continue
            }
            if (!file.exists() || file.length() != entry.size) {
                // A wrong size removes the cached state, so no later check can trust the old
                // journal entry.
                synchronized(journalLock) { journalData.files.remove(entry.path) }
                problems.add(entry)
                continue
            }
            val cached = synchronized(journalLock) { journalData.files[entry.path] }
            // Critical files that pass the size check are always rehashed. Other files are trusted
            // only when the journal's b3, size and mtime agree with both the manifest and the
            // disk.
            val trust = !fullRehash
                && !entry.critical
                && cached != null
                && cached.b3 == entry.b3
                && cached.size == entry.size
                && cached.mtime == file.lastModified()
            if (!trust) needRehash.add(entry)
        }
        if (needRehash.isEmpty()) return problems

        val semaphore = Semaphore(HASH_WORKERS)
        // At most HASH_WORKERS files are rehashed in parallel; the workers are handed the problems
        // list and the engine itself.
        coroutineScope { launchQuickVerify(needRehash, semaphore, this@UpdaterEngine, problems) }
        // Journal changes made during rehashing are written in a single save.
        synchronized(journalLock) { journal.save(journalData) }
        return problems
    }

    /**
     * Planning runs with at most HASH_WORKERS parallel workers; the block is handed the shared
     * plan list and the engine itself.
     */
    private suspend fun buildPlan(manifest: KrManifest, fullRehash: Boolean): List<PlanFile> {
        val plan = ArrayList<PlanFile>()
        val semaphore = Semaphore(HASH_WORKERS)
        coroutineScope {
            with(BuildPlanBlock(manifest, semaphore, this@UpdaterEngine, fullRehash, plan)) { invoke() }
        }
        return plan
    }

    /** Решает, что нужно скачать для файла; null — файл уже в порядке. */
    internal fun planFile(entry: KrFile, chunkSize: Int, fullRehash: Boolean): PlanFile? {
        val file = File(gameRoot, entry.path)

        // Защищённый файл не перезаписывается, если уже существует.
        if (entry.protect && file.exists()) return null

        // Доверяем журналу, если хеш, размер и mtime совпадают.
        if (!fullRehash && file.exists() && file.length() == entry.size) {
            // Trust requires the exact size on disk plus a journal entry whose b3, size and mtime
            // all match; any difference falls through to chunk hashing.
            val cached = synchronized(journalLock) { journalData.files[entry.path] }
            val trust = cached != null
                && cached.b3 == entry.b3
                && cached.size == entry.size
                && cached.mtime == file.lastModified()
            if (trust) return null
        }

        // Существующий файл: правим на месте только несовпавшие чанки.
        if (file.exists()) {
            // Example: a five-chunk file whose chunks 1 and 4 hash differently yields [1, 4], and
            // only those two chunks are downloaded in place.
            val mismatched = mismatchedChunks(file, entry, chunkSize)
            // All chunks match and the size is right, so the journal entry is refreshed at once
            // with an unbatched save.
            if (mismatched.isEmpty() && file.length() == entry.size) {
                recordFileState(entry, file, batched = false)
                return null
            }
            // workFile is the same as finalFile, so chunks are patched in place and no rename
            // follows. An empty mismatch list with a wrong length still plans the file, so
            // processFile truncates it to the manifest size.
            return PlanFile(entry, file, file, isNew = false, neededChunks = mismatched)
        }

        // Файла нет: докачиваем во временный файл.
        val work = File(gameRoot, "${entry.path}.kupd-${entry.b3.take(16)}")
        // An existing temp is resumed by hashing it and keeping its good chunks; without one,
        // every chunk index is needed.
        val needed = if (work.exists()) mismatchedChunks(work, entry, chunkSize) else entry.chunks.indices.toList()
        return PlanFile(entry, file, work, isNew = true, neededChunks = needed)
    }

    /** Индексы чанков, хеш которых не совпал; если хешировать не удалось — все. */
    private fun mismatchedChunks(file: File, entry: KrFile, chunkSize: Int): List<Int> {
        // A null result from the native hasher makes every chunk count as mismatched.
        val hashes = KrNative.hashChunks(file.absolutePath, chunkSize)
            ?: return entry.chunks.indices.toList()
        val mismatched = mutableListOf<Int>()
        for (i in entry.chunks.indices) {
            // Indices past the end of the on-disk hash list are chunks the file is too short to
            // contain.
            if (i >= hashes.size || hashes[i] != entry.chunks[i].b3) mismatched.add(i)
        }
        return mismatched
    }

    // --- загрузка файла ---

    /** Скачивает нужные чанки файла из плана и переносит его на место. */
    internal suspend fun processFile(pf: PlanFile, chunkSize: Int, chunkSem: Semaphore) {
        // Nothing to download and already the right size, so only the journal entry is refreshed.
        if (pf.neededChunks.isEmpty() && !pf.isNew && pf.finalFile.length() == pf.entry.size) {
            recordFileState(pf.entry, pf.finalFile, true)
            return
        }

        pf.workFile.parentFile?.mkdirs()

        // MODE_CREATE creates the work file when it is missing; existing contents are kept for
        // resumed or in-place writes.
        val pfd = ParcelFileDescriptor.open(
            pf.workFile, ParcelFileDescriptor.MODE_READ_WRITE or ParcelFileDescriptor.MODE_CREATE
        )
        try {
            // ftruncate sets the exact final length first, trimming a longer file or extending a
            // shorter one, so chunks can be written at any offset in any order.
            Os.ftruncate(pfd.fileDescriptor, pf.entry.size)
            // Preallocation is skipped for empty files.
            if (pf.entry.size > 0) KrNative.preallocate(pfd.fd, pf.entry.size)

            // Chunks are written concurrently through the raw fd. The scope ends only when every
            // needed chunk is written or one of them fails.
            coroutineScope { launchFileChunks(pf, chunkSem, this@UpdaterEngine, pfd, chunkSize) }
            // fsync runs before close and rename, so the data reaches storage before the file
            // appears under its final name.
            Os.fsync(pfd.fileDescriptor)
        } finally {
            pfd.close()
        }

        if (pf.isNew) {
            // Any old final file is removed before the temp takes its name, and a failed rename
            // aborts the update.
            pf.finalFile.delete()
            if (!pf.workFile.renameTo(pf.finalFile)) {
                throw IOException("Не удалось переименовать ${pf.entry.path}")
            }
        }
        pf.finalFile.parentFile?.let { KrJournal.fsyncDir(it) }
        // Batched save: many files finishing close together produce at most one journal write
        // every two seconds.
        recordFileState(pf.entry, pf.finalFile, batched = true)
    }

    /** Скачивает чанк и пишет его по смещению в файл, с повторами. */
    internal suspend fun writeChunk(fd: Int, pf: PlanFile, index: Int, chunk: KrChunk, chunkSize: Int) {
        var lastError: Exception? = null
        // Up to NET_RETRIES attempts; after each failed attempt the wait grows as 500 ms times the
        // attempt number, so 500, 1000, 1500 and 2000 ms.
        for (attempt in 1..NET_RETRIES) {
            // yield lets cancellation stop the loop between attempts.
            yield()
            try {
                val data = downloadChunk(chunk)
                // toLong before multiplying avoids Int overflow: index 3000 with a 1 MiB chunkSize
                // already exceeds the Int range. chunkWrite receives the expected b3 and size, and
                // its return code separates success, disk write error and other failure.
                val rc = KrNative.chunkWrite(fd, index.toLong() * chunkSize, data, chunk.b3, chunk.size)
                if (rc == KrNative.CHUNK_OK) return
                // Disk errors are not retried, because downloading again cannot help.
                if (rc == KrNative.CHUNK_WRITE_ERROR) throw IOException("Ошибка записи на диск (возможно, закончилось место)")
                lastError = IOException("повреждённый чанк")
            } catch (io: IOException) {
                // This matches the message thrown just above, so disk write errors escape the
                // retry loop. Other IOExceptions, including those from downloadChunk, are retried.
                if (io.message?.startsWith("Ошибка записи") == true) throw io
                lastError = io
            }
            delay(500L * attempt)
        }
        throw IOException("Не скачался кусок файла ${pf.entry.path}: ${lastError?.message}")
    }

    private fun downloadChunk(chunk: KrChunk): ByteArray {
        val base = gameBase ?: throw IOException("Адрес сервера обновлений не получен")
        // Example: a b3 starting with ab is fetched from $base/chunks/ab/<b3>.zst.
        val shard = chunk.b3.substring(0, 2)
        val url = "$base/chunks/$shard/${chunk.b3}.zst"

        // Identity encoding is requested because the body must arrive exactly as stored; its
        // length is compared with csize below.
        val request = Request.Builder()
            .url(url)
            .header("Accept-Encoding", "identity")
            .build()

        http.newCall(request).execute().use { response ->
            if (response.code != 200) {
                throw IOException("HTTP ${response.code}")
            }
            // Any other Content-Encoding means the bytes were altered in transit and would not
            // match csize or the chunk hash.
            val contentEncoding = response.header("Content-Encoding")
            if (contentEncoding != null && contentEncoding != "identity") {
                throw IOException("прокси перекодирует трафик")
            }
            val blob = response.body?.bytes() ?: throw IOException("пустой ответ")
            // An exact compressed length is required; a short or long body counts as a failed
            // attempt in writeChunk.
            if (blob.size != chunk.csize) throw IOException("обрезанный ответ ${blob.size}/${chunk.csize}")
            return blob
        }
    }

    // --- CDN: version.json и манифест ---

    private suspend fun fetchVersionInfo(): KrVersionInfo? {
        // The volatile field is read once into a local, so one call uses a single base.
        val base = gameBase
        if (base == null) {
            versionFetchFailure = "нет адреса сервера обновлений"
            return null
        }
        // no-cache asks caches along the way not to serve an old version.json.
        val request = Request.Builder()
            .url("$base/version.json")
            .header("Accept-Encoding", "identity")
            .header("Cache-Control", "no-cache")
            .build()
        // The derived client shares the pool and dispatcher but caps each whole call at
        // CONTROL_CALL_TIMEOUT_SEC.
        val client = http.newBuilder()
            .callTimeout(CONTROL_CALL_TIMEOUT_SEC, TimeUnit.SECONDS)
            .build()

        for (attempt in 1..NET_RETRIES) {
            yield()
            try {
                val text = client.newCall(request).execute().use { response ->
                    if (response.code != 200) {
                        // A non-200 status returns at once without retries; only exceptions lead
                        // to another attempt.
                        versionFetchFailure = "HTTP ${response.code}"
                        return null
                    }
                    response.body?.string()
                }
                val info = gson.fromJson(text, KrVersionInfo::class.java)
                // Ответ 200, но тело не является version.json.
                if (info == null || info.manifestB3.length != 64 || info.manifest.isEmpty()) {
                    // manifestB3 must be 64 characters long and a manifest path must be present;
                    // otherwise the body is not treated as version.json.
                    versionFetchFailure = "HTTP 200, но version.json не разобрался"
                    return null
                }
                return info
            } catch (c: CancellationException) {
                throw c
            } catch (t: Exception) {
                // Only the exception's class name is kept as the failure detail.
                versionFetchFailure = t.javaClass.simpleName
            }
            // Waits 500, 1000 and 1500 ms between the four attempts, with no wait after the last
            // one.
            if (attempt < NET_RETRIES) delay(500L * attempt)
        }
        return null
    }

    /** Скачивает сжатый манифест и проверяет его размер и хеш. */
    private suspend fun fetchManifestBytes(info: KrVersionInfo): ByteArray {
        val base = gameBase ?: throw IOException("Адрес сервера обновлений не получен")
        val request = Request.Builder()
            .url("$base/${info.manifest}")
            .header("Accept-Encoding", "identity")
            .build()
        var lastError: IOException? = null
        for (attempt in 1..NET_RETRIES) {
            yield()
            try {
                val blob = http.newCall(request).execute().use { response ->
                    if (response.code != 200) {
                        throw IOException("Манифест недоступен: HTTP ${response.code}")
                    }
                    response.body?.bytes() ?: throw IOException("Манифест недоступен")
                }
                // Size and hash come from the version.json whose signature has already been
                // verified, so a mismatching blob is rejected and retried.
                if (blob.size != info.manifestSize || KrNative.hashBytes(blob) != info.manifestB3) {
                    throw IOException("Манифест повреждён по дороге")
                }
                return blob
            } catch (c: CancellationException) {
                throw c
            } catch (io: IOException) {
                lastError = io
            }
            if (attempt < NET_RETRIES) delay(500L * attempt)
        }
        throw lastError ?: IOException("Манифест недоступен")
    }

    // --- локальный манифест и подпись ---

    private fun loadLocalManifest(expectedB3: String): KrManifest? {
        return try {
            // An empty expected hash means the journal has never recorded a manifest.
            if (expectedB3.isEmpty()) null
            else {
                val staged = journal.manifestFile(expectedB3)
                if (!staged.exists()) {
                    null
                } else {
                    val zst = staged.readBytes()
                    // The stored copy is rehashed on every load, so a damaged copy is treated as
                    // missing.
                    if (KrNative.hashBytes(zst) != expectedB3) return null
                    val json = KrNative.decompress(zst) ?: return null
                    gson.fromJson(String(json, StandardCharsets.UTF_8), KrManifest::class.java)
                }
            }
        } catch (e: Exception) {
            // Any read, decompression or parse error is treated as having no local manifest.
            null
        }
    }

    /** Подпись строки `king-release-v1|seq|b3` любым из известных публичных ключей. */
    private fun verifySignature(info: KrVersionInfo): Boolean {
        // A missing signature fails verification.
        val sigHex = info.sig ?: return false
        val sig = hexToBytes(sigHex) ?: return false
        // The signature must decode to exactly 64 bytes; keys that do not decode to 32 bytes are
        // skipped.
        if (sig.size != 64) return false

        // The signed message includes this response's seq and manifestB3, so changing either one
        // makes the signature fail.
        val message = "king-release-v1|${info.seq}|${info.manifestB3}".toByteArray(StandardCharsets.US_ASCII)
        // Every configured key is tried, and one match is enough.
        for (keyHex in Settings.KR_PUBLIC_KEYS) {
            val key = hexToBytes(keyHex) ?: continue
            if (key.size != 32) continue
            if (KrNative.verifySig(message, sig, key)) return true
        }
        return false
    }

    /** Проверка свободного места с запасом 64 МБ. */
    private fun checkDiskSpace(plan: List<PlanFile>) {
        // Example: the 64 MiB reserve plus a 100 MiB new file whose temp already holds 40 MiB
        // gives 124 MiB. In-place files add only growth beyond their current length.
        var needed = 64L * 1024 * 1024
        for (pf in plan) {
            needed += maxOf(0L, pf.entry.size - pf.workFile.length())
        }
        val available = try {
            val manager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
            // getAllocatableBytes can include space that the system is able to free; any failure
            // falls back to File.usableSpace.
            manager.getAllocatableBytes(manager.getUuidForPath(gameRoot))
        } catch (e: Exception) {
            gameRoot.usableSpace
        }
        if (available < needed) {
            // Adding one rounds the shortfall up, so the message never asks for zero.
            val missingMb = (needed - available) / Utils.MB + 1
            throw IOException("Недостаточно места: освободи ещё $missingMb МБ")
        }
    }

    /** Удаляет временные файлы загрузки, которых нет в текущем плане. */
    private fun cleanOrphanTemps(plan: List<PlanFile>) {
        // Absolute paths of the temps that belong to new files in this plan; these are the only
        // temps that survive.
        val expected = plan.asSequence()
            .filter(NewPlanFileSelector)
            .map(WorkFilePathSelector)
            .toHashSet()
        // onEnter decides which directories the walk descends into, and the filter then selects
        // which files are yielded.
        val temps = gameRoot.walkTopDown()
            .onEnter(KrupdaterNameFilter)
            .filter(TempFileFilter)
        for (file in temps) {
            // Each walked file that the plan does not expect is deleted.
            if (!expected.contains(file.absolutePath)) file.delete()
        }
    }

    /** Запоминает состояние файла в журнале; при [batched] журнал пишется не чаще раза в 2 с. */
    internal fun recordFileState(entry: KrFile, target: File, batched: Boolean) {
        // Protected files get no journal entry; verification checks only that they exist.
        if (entry.protect) return
        val state = KrFileState()
        // Size and mtime are read from disk, so a later run can detect changes made after this
        // point.
        state.size = target.length()
        state.mtime = target.lastModified()
        state.b3 = entry.b3
        synchronized(journalLock) {
            journalData.files[entry.path] = state
            val now = System.currentTimeMillis()
            // Example: a save at 0 ms, then batched calls at 1500 ms (skipped) and 2100 ms
            // (saved). Unbatched calls always save and reset the timer.
            if (!batched || now - lastJournalSave > 2000L) {
                journal.save(journalData)
                lastJournalSave = now
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun clientVersionCode(): Int = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    } catch (_: Exception) {
        // On failure, Int.MAX_VALUE makes every minClient check pass and keeps any launcher
        // version from counting as newer.
        Int.MAX_VALUE
    }

    private fun reportLauncherError(stage: String, message: String, detail: String?, error: Throwable?) {
        // Errors are not reported while offline.
        if (!isOnline()) return
        val summary = if (detail != null) "$message | $detail" else message
        // The set lives in the companion object, so deduplication covers every engine instance in
        // the process.
        synchronized(reportedLauncherErrors) {
            // Каждая ошибка отправляется один раз за процесс.
            if (!reportedLauncherErrors.add("$stage|$summary")) return
        }
        try {
            // Reporting failures are swallowed, so reporting cannot change the update outcome.
            Sentry.addBreadcrumb("launcher update error ($stage): $summary", "launcher_update")
            Sentry.withScope { scope ->
                scope.setTag("launcher_update_error", stage)
                scope.setExtra("error_text", summary)
                if (error != null) Sentry.captureException(error)
                else Sentry.captureMessage("launcher update failed: $summary")
            }
        } catch (_: Throwable) {
        }
    }

    /**
     * A failed connectivity lookup counts as online, so errors are still reported and the offline
     * message is not shown.
     */
    private fun isOnline(): Boolean = try {
        Util.isNetworkConnected(context)
    } catch (_: Exception) {
        true
    }

    // --- лаунчер ---

    /** Куда кладётся скачанный APK обновления лаунчера. */
    private fun launcherApkFile(): File =
        File(context.filesDir, "launcher-update.apk")

    /** true — APK новой версии скачан и передан слушателю. */
    private suspend fun checkLauncherUpdate(launcherConfig: KrLauncherConfig): Boolean {
        val url = launcherConfig.url
        // With no URL or no newer version, any previously downloaded APK is deleted.
        if (url.isNullOrEmpty() || launcherConfig.version <= clientVersionCode()) {
            launcherApkFile().delete()
            return false
        }
        // Throws on failure, and each caller reports that as an APK download error.
        val file = downloadApk(url, launcherConfig.size, launcherConfig.b3)
        mainHandler.post { listener.onApkReady(file) }
        return true
    }

    /**
     * Trailing slashes are stripped, so paths can be appended with a single slash; blank input
     * yields null.
     */
    private fun normalizeGameBase(gameUrl: String?): String? {
        if (gameUrl.isNullOrBlank()) return null
        return gameUrl.trimEnd('/')
    }

    /** Загрузка launcher_config.json с основного и запасного адреса. */
    private suspend fun fetchLauncherConfig(): KrLauncherConfig? {
        // Config requests get the shorter CONFIG_CALL_TIMEOUT_SEC cap for each whole call.
        val client = http.newBuilder()
            .callTimeout(CONFIG_CALL_TIMEOUT_SEC, TimeUnit.SECONDS)
            .build()

        // Example: with CONFIG_RETRIES = 2 the order is primary, fallback, a 500 ms pause, then
        // primary and fallback again, for at most four requests.
        var rounds = 1
        var lastThrowable: Throwable? = null
        while (rounds <= CONFIG_RETRIES) {
            for (url in listOf(Settings.LAUNCHER_CONFIG_URL, Settings.LAUNCHER_CONFIG_URL_FALLBACK)) {
                yield() // отмена — до нового запроса
                val request = Request.Builder()
                    .url(url)
                    .header("Accept-Encoding", "identity")
                    .header("Cache-Control", "no-cache")
                    .build()
                try {
                    val config = client.newCall(request).execute().use { response ->
                        if (response.code != 200) {
                            configFetchFailure = "HTTP ${response.code}"
                            // Clearing the throwable makes the final report send the HTTP status
                            // as a message rather than an older exception.
                            lastThrowable = null
                            return@use null
                        }
                        // An empty body parses to null, which is recorded as an empty config.
                        gson.fromJson(response.body?.string(), KrLauncherConfig::class.java)
                            ?: run {
                                configFetchFailure = "пустой конфиг"
                                lastThrowable = null
                                null
                            }
                    }
                    // The first parsed config wins; the fallback URL is only tried after the
                    // primary fails.
                    if (config != null) return config
                } catch (c: CancellationException) {
                    throw c
                } catch (t: Exception) {
                    configFetchFailure = t.javaClass.simpleName
                    lastThrowable = t
                }
            }
            if (rounds < CONFIG_RETRIES) delay(500L * rounds)
            rounds++
        }
        // Reported once, after all rounds fail, rather than after each request.
        reportLauncherError(
            stage = "config_fetch",
            message = "Не получен launcher_config.json",
            detail = configFetchFailure,
            error = lastThrowable
        )
        return null
    }

    /**
     * Скачивает APK обновления лаунчера и проверяет размер и хеш.
     * Уже скачанный и совпавший файл используется повторно.
     */
    private suspend fun downloadApk(url: String, size: Long, b3: String?): File {
        postStage("Загрузка обновления лаунчера…")
        val target = launcherApkFile()
        // A cached APK is reused only when both size and b3 are known and match; otherwise it is
        // downloaded again.
        if (size > 0 && !b3.isNullOrEmpty() && target.length() == size
            && KrNative.hashFile(target.absolutePath) == b3
        ) {
            return target
        }
        var failure: IOException? = null
        repeat(NET_RETRIES) { attempt ->
            yield()
            // Every attempt starts from an empty file; there is no resuming.
            target.delete()
            try {
                val request = Request.Builder()
                    .url(url)
                    .header("Accept-Encoding", "identity")
                    .build()
                http.newCall(request).execute().use { response ->
                    if (response.code != 200) throw IOException("HTTP ${response.code}")
                    val body = response.body ?: throw IOException("пустой ответ")
                    // Without a declared size, contentLength is used. It is -1 when unknown, which
                    // disables the length check and reports 0%.
                    val total = if (size > 0) size else body.contentLength()
                    var written = 0L
                    body.byteStream().use { input ->
                        FileOutputStream(target).use { output ->
                            val buffer = ByteArray(64 * 1024)
                            while (true) {
                                // Yielding on each 64 KiB buffer lets cancellation stop a long
                                // download.
                                yield()
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                written += read
                                reportApkProgress(written, total)
                            }
                            // Synced to disk before the size and hash checks and before the file
                            // is handed to the listener.
                            output.fd.sync()
                        }
                    }
                    // Поток мог закончиться раньше заявленной длины.
                    if (total > 0 && written != total) throw IOException("оборвалась загрузка ($written/$total)")
                }
                // Size and hash are checked only when the config provides them.
                if (size > 0 && target.length() != size) {
                    throw IOException("неверный размер (${target.length()}/$size)")
                }
                if (!b3.isNullOrEmpty() && KrNative.hashFile(target.absolutePath) != b3) {
                    throw IOException("контрольная сумма не сошлась")
                }
                return target
            } catch (c: CancellationException) {
                // No partially written APK is left behind on cancellation.
                target.delete()
                throw c
            } catch (io: IOException) {
                failure = io
            } catch (t: Exception) {
                // Other exceptions are wrapped, so the final throw is always an IOException.
                failure = IOException(t.message ?: t.javaClass.simpleName, t)
            }
            target.delete()
            // Waits 1000, 2000 and 3000 ms between the four attempts.
            if (attempt < NET_RETRIES - 1) delay(1000L * (attempt + 1))
        }
        throw failure ?: IOException("обновление лаунчера не скачалось")
    }

    private fun reportApkProgress(downloaded: Long, total: Long) {
        val now = System.currentTimeMillis()
        val prev = lastProgressPost.get()
        // Posts at most once every 150 ms, but an update where downloaded has reached total always
        // passes the time check.
        if (now - prev < 150 && downloaded < total) return
        // If another caller moved the timestamp first, this update is dropped.
        if (!lastProgressPost.compareAndSet(prev, now)) return
        // Example: 3 MiB of 12 MiB gives 25.
        val percent = if (total > 0) ((downloaded * 100) / total).toInt().coerceIn(0, 100) else 0
        mainHandler.post { listener.onProgress(percent, downloaded, total, "launcher.apk") }
    }

    private fun postStage(stage: String) {
        mainHandler.post { listener.onStage(stage) }
    }

    /** Учитывает скачанные байты; уведомления не чаще раза в 150 мс, кроме последнего. */
    internal fun postProgress(additionalBytes: Long, currentFile: String) {
        val downloaded = downloadedBytes.addAndGet(additionalBytes)
        val now = System.currentTimeMillis()
        val prev = lastProgressPost.get()
        // The update that brings downloaded up to the total skips the time check, so the bar can
        // reach its end.
        if (now - prev < 150 && downloaded < totalDownloadBytes) return
        if (!lastProgressPost.compareAndSet(prev, now)) return
        val total = totalDownloadBytes
        // Example: 250 of 1000 bytes gives 25, and a zero total reports 100.
        val percent = if (total > 0) ((downloaded * 100) / total).toInt().coerceIn(0, 100) else 100
        mainHandler.post { listener.onProgress(percent, downloaded, total, currentFile) }
    }

    private fun postComplete() {
        mainHandler.post { listener.onComplete() }
    }

    private fun postError(message: String, detail: String? = null) {
        mainHandler.post { listener.onError(message, detail) }
    }

    // --- блокировка ---

    /** Межпроцессная блокировка обновления, до 10 попыток с паузой 500 мс. */
    private suspend fun acquireLock(): Boolean {
        // Ten tries with 500 ms pauses give up after about five seconds.
        repeat(10) {
            var raf: RandomAccessFile? = null
            try {
                raf = RandomAccessFile(File(context.filesDir, "krupdater.lock"), "rw")
                // tryLock returns null when another process holds the lock. An overlapping lock
                // inside this process throws instead, and that is retried like any other error.
                val lock = raf.channel.tryLock()
                if (lock != null) {
                    processLock = lock
                    return true
                }
                // The file is closed when no lock was obtained, so each try leaves no open
                // descriptor behind.
                raf.close()
            } catch (_: Exception) {
                raf?.close()
            }
            delay(500L)
        }
        return false
    }

    private fun releaseLock() {
        try {
            // Closing the channel also closes the file opened in acquireLock.
            processLock?.release()
            processLock?.channel()?.close()
        } catch (_: Exception) {
        }
        processLock = null
    }

    private fun hexToBytes(hex: String): ByteArray? {
        // An odd length cannot form whole bytes. Example: 0aff gives the two bytes 0x0a and 0xff.
        if (hex.length % 2 != 0) return null
        return try {
            ByteArray(hex.length / 2) { i ->
                ((Character.digit(hex[i * 2], 16) shl 4) + Character.digit(hex[i * 2 + 1], 16)).toByte()
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * finalFile is the file's destination. workFile is the same file for an in-place repair, or a
     * temp for a new file (isNew). neededChunks holds indices into entry.chunks.
     */
    internal class PlanFile(
        val entry: KrFile,
        val finalFile: File,
        val workFile: File,
        val isNew: Boolean,
        val neededChunks: List<Int>
    )

    /**
     * Concurrency and retry limits shared by every engine instance.
     */
    companion object {
        private const val CHUNK_WORKERS = 6
        private const val CONFIG_CALL_TIMEOUT_SEC = 8L
        private const val CONFIG_RETRIES = 2
        private const val CONTROL_CALL_TIMEOUT_SEC = 20L
        private const val FILE_WORKERS = 4
        private const val HASH_WORKERS = 3
        private const val NET_RETRIES = 4

        /**
         * Process-wide, and guarded by synchronizing on the set itself.
         */
        private val reportedLauncherErrors = HashSet<String>()
    }
}
