/*
 * Predicate that keeps only plan entries whose isNew flag is set.
 */
package welreren.online.updater

import welreren.online.updater.UpdaterEngine.PlanFile

internal object NewPlanFileSelector : (PlanFile) -> Boolean {
  override fun invoke(file: PlanFile) = file.isNew
}
