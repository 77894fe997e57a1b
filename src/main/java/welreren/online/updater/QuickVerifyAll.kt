package welreren.online.updater

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

/**
 * Starts one verifyEntry coroutine per file in toHash, all sharing one semaphore to limit
 * concurrent hashing and one repairs list.
 */
internal fun CoroutineScope.launchQuickVerify(
    toHash: ArrayList<KrFile>,
    sem: Semaphore,
    engine: UpdaterEngine,
    repairs: ArrayList<KrFile>
) {
    for (kf in toHash) {
        launch { verifyEntry(sem, engine, kf, repairs) }
    }
}
