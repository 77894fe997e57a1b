/*
 * Records a file's mtime, size and b3 as mutable fields.
 */
package welreren.online.updater

/** Зафиксированное состояние файла. */
class KrFileState {
    var mtime: Long = 0L
    var size: Long = 0L
    var b3: String = ""
}
