/*
 * Runs processFile for every plan entry in its own coroutine, launched in order of decreasing
 * entry.size; fileSem caps how many files are in flight, while chunkSem is passed through to limit
 * work within each file.
 */
package welreren.online.updater

import welreren.online.updater.UpdaterEngine.PlanFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

internal class DoUpdateBlock(
  private val plan: List<PlanFile>,
  private val fileSem: Semaphore,
  private val engine: UpdaterEngine,
  private val manifest: KrManifest,
  private val chunkSem: Semaphore,
) {

  suspend operator fun CoroutineScope.invoke() {
    plan.sortedByDescending { it.entry.size }.forEach { pf ->
      launch {
        fileSem.acquire()
        try {
          engine.processFile(pf, manifest.chunkSize, chunkSem)
        } finally {
          fileSem.release()
        }
      }
    }
  }

}
