/*
 * Predicate that rejects any file whose name is exactly .krupdater.
 */
package welreren.online.updater

import java.io.File

internal object KrupdaterNameFilter : (File) -> Boolean {
  override fun invoke(file: File) = file.name != ".krupdater"
}
