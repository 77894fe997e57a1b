/*
 * Maps a plan entry to its work file's absolute path.
 */
package welreren.online.updater

import welreren.online.updater.UpdaterEngine.PlanFile

internal object WorkFilePathSelector : (PlanFile) -> String {
  override fun invoke(file: PlanFile) = file.workFile.absolutePath
}
