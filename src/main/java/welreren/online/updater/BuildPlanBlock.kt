/*
 * Plans each manifest file in its own coroutine, the semaphore capping concurrent planFile calls;
 * invoke returns right after launching, so plan is complete only once the caller's scope has
 * finished its children.
 */
package welreren.online.updater

import welreren.online.updater.UpdaterEngine.PlanFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

internal class BuildPlanBlock(
  private val manifest: KrManifest,
  private val semaphore: Semaphore,
  private val engine: UpdaterEngine,
  private val force: Boolean,
  private val plan: ArrayList<PlanFile>,
) {

  suspend operator fun CoroutineScope.invoke() {
    for (file in manifest.files) {
      launch {
        semaphore.acquire()
        try {
          // Null results are dropped, and the lock keeps concurrent appends from corrupting the
          // shared list.
          engine.planFile(file, manifest.chunkSize, force)?.let { pf ->
            synchronized(plan) { plan += pf }
          }
        } finally {
          semaphore.release()
        }
      }
    }
  }

}
