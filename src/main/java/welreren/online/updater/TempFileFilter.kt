/*
 * Predicate that accepts regular files whose name contains .kupd- anywhere.
 */
package welreren.online.updater

import java.io.File

internal object TempFileFilter : (File) -> Boolean {

  override fun invoke(file: File) = file.isFile && file.name.contains(".kupd-")

}
