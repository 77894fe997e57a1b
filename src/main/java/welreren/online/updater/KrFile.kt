/*
 * Describes one index entry: path, size, b3, two flags and its chunk list.
 */
package welreren.online.updater

/** Файл в индексе. */
class KrFile {
    var path: String = ""
    var size: Long = 0L
    var b3: String = ""
    var protect: Boolean = false
    var critical: Boolean = false
    var chunks: List<KrChunk> = emptyList()
}
