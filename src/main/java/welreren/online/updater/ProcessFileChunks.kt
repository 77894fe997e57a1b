/*
 * Launches one coroutine per chunk that the plan file still needs; the shared semaphore limits how
 * many run writeChunk at once.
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
    for (chunkIdx in pf.neededChunks) {
        launch { ProcessFileChunkBlock(chunkSem, pf, chunkIdx, engine, pfd, chunkSize)() }
    }
}
