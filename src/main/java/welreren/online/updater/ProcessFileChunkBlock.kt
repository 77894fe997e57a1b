/*
 * Writes one chunk of a plan entry through the raw descriptor while holding a chunkSem permit,
 * then reports that chunk's csize as progress for the entry's path.
 */
package welreren.online.updater

import android.os.ParcelFileDescriptor
import welreren.online.updater.UpdaterEngine.PlanFile
import kotlinx.coroutines.sync.Semaphore

internal class ProcessFileChunkBlock(
  private val chunkSem: Semaphore,
  private val pf: PlanFile,
  private val index: Int,
  private val engine: UpdaterEngine,
  private val pfd: ParcelFileDescriptor,
  private val chunkSize: Int,
) {

  suspend operator fun invoke() {
    chunkSem.acquire()
    try {
      val ch = pf.entry.chunks[index]
      engine.writeChunk(pfd.fd, pf, index, ch, chunkSize)
      // This runs only if writeChunk returned normally, so a chunk that fails adds no progress.
      engine.postProgress(ch.csize.toLong(), pf.entry.path)
    } finally {
      chunkSem.release()
    }
  }

}
