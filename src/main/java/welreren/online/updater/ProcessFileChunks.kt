/*
 * Launches one coroutine per chunk that the plan file still needs; the shared semaphore limits how
 * many run processChunk at once.
 */
package welreren.online.updater

import android.os.ParcelFileDescriptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

internal fun CoroutineScope.launchFileChunks(
    pf: UpdaterEngine.PlanFile,
    chunkSem: Semaphore,
    engine: UpdaterEngine,
    pfd: ParcelFileDescriptor,
    chunkSize: Int
) {
    for (ci in pf.neededChunks) {
        // Each index is converted to Int before the loop moves on.
        val chunkIdx = ci.toInt()
        launch { ProcessFileChunkBlock(chunkSem, pf, chunkIdx, engine, pfd, chunkSize)() }
    }
}
