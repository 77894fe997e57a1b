/*
 * Keeps the updater's persistent state in one directory: the JSON journal state.json and
 * compressed manifest copies named by a hash prefix. load and save round-trip KrJournalData
 * through Gson. Both writers go tmp file, fsync, rename, then a directory fsync, so a crash leaves
 * either the old file or the new one.
 */
package welreren.online.updater

import android.system.Os
import android.system.OsConstants
import com.google.gson.Gson
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.SyncFailedException

class KrJournal(private val stateDir: File) {
    private val gson = Gson()
    private val journalFile = File(stateDir, "state.json")

    /**
     * Only the first 16 characters of the hash go into the name, so two hashes with the same
     * 16-character prefix share one file.
     */
    fun manifestFile(manifestB3: String) = File(stateDir, "manifest-${manifestB3.take(16)}.zst")

    /** Удаляет все сохранённые манифесты, кроме [keepB3]. */
    fun pruneManifests(keepB3: String) {
        // Matching is by file name, so leftover "manifest-*.tmp" files are deleted too.
        val keep = manifestFile(keepB3).name
        stateDir.listFiles()?.forEach { f ->
            if (f.name.startsWith("manifest-") && f.name != keep) f.delete()
        }
    }

    fun load(): KrJournalData {
        return try {
            if (journalFile.exists())
                // A missing file, a read or parse error, or a JSON literal null all yield a fresh
                // KrJournalData with release 0, so a corrupt journal looks the same as no prior
                // install.
                gson.fromJson(journalFile.readText(), KrJournalData::class.java) ?: KrJournalData()
            else KrJournalData()
        } catch (_: Exception) {
            KrJournalData()
        }
    }

    fun save(data: KrJournalData) {
        stateDir.mkdirs()
        // tmp → fsync → rename: краш/выключение не оставит пустой или
        // наполовину записанный state.json (rename атомарен на одной ФС).
        val tmp = File(stateDir, "state.json.tmp")
        FileOutputStream(tmp).use {
            it.write(gson.toJson(data).toByteArray())
            it.fd.sync()
        }
        // If the rename fails, the old journal is deleted and the rename retried; a second failure
        // throws, leaving state.json.tmp behind.
        if (!tmp.renameTo(journalFile)) {
            journalFile.delete()
            if (!tmp.renameTo(journalFile)) throw IOException("cannot replace updater journal")
        }
        // Persists the rename itself; without it the new name could be lost on power loss even
        // though the data was synced.
        fsyncDir(stateDir)
    }

    /** Сохраняет сжатый манифест. */
    @Throws(FileNotFoundException::class, SyncFailedException::class)
    fun saveManifestCopy(manifestB3: String, compressed: ByteArray) {
        stateDir.mkdirs()
        val f = manifestFile(manifestB3)
        // Уже лежит с таким же размером — тот же манифест, перезапись не нужна.
        if (f.exists() && f.length().toInt() == compressed.size) return
        // Атомарно: tmp + fsync + rename, чтобы краш в середине записи не оставил
        // обрезанный манифест.
        val tmp = File(stateDir, f.name + ".tmp")
        FileOutputStream(tmp).use {
            it.write(compressed)
            it.fd.sync()
        }
        // rename не удался — удаляем старый файл и пробуем ещё раз.
        if (!tmp.renameTo(f)) { f.delete(); tmp.renameTo(f) }
        fsyncDir(stateDir)
    }

    companion object {
        /** fsync директории: гарантирует, что имя файла (после rename) попало
         *  на диск. Best-effort: ошибки открытия/fsync глотаются. */
        fun fsyncDir(dir: File) {
            try {
                // A read-only descriptor is enough, since fsync on a directory only needs an open
                // handle.
                val fd = Os.open(dir.absolutePath, OsConstants.O_RDONLY, 0)
                try { Os.fsync(fd) } finally { Os.close(fd) }
            } catch (_: Exception) {}
        }
    }
}
