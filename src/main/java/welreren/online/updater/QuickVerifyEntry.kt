/*
 * Re-hashes a local file while holding a semaphore permit, then either records it as verified or
 * removes its journal entry and queues it for re-download.
 */
package welreren.online.updater

import java.io.File
import java.io.IOException
import kotlinx.coroutines.sync.Semaphore

private fun resolveInsideRoot(engine: UpdaterEngine, relPath: String): File {
    val root = File(engine.gameRoot, ".").canonicalFile
    val dest = File(engine.gameRoot, relPath)
    val target = dest.canonicalFile
    // Canonical paths resolve ".." and symlinks, so a manifest path that leads outside the game
    // root throws before any hashing.
    if (target.path != root.path && !target.path.startsWith(root.path + File.separator)) {
        throw IOException("Manifest path outside game root: $relPath")
    }
    return dest
}

internal suspend fun verifyEntry(sem: Semaphore, engine: UpdaterEngine, kf: KrFile, repairs: ArrayList<KrFile>) {
    sem.acquire()
    try {
        val dest = resolveInsideRoot(engine, kf.path)
        val h = KrNative.hashFile(dest.absolutePath)
        // Only an exact match with kf.b3 counts as verified.
        if (h == kf.b3) {
            engine.recordFileState(kf, dest, true)
        } else {
            // Local content differs from manifest. Drop the stale journal
            // entry and queue the file for re-download.
            synchronized(engine.journalLock) { engine.journalData.files.remove(kf.path) }
            synchronized(repairs) { repairs.add(kf) }
        }
    } finally { sem.release() }
}
