/*
 * Holds one chunk's original and compressed sizes plus its b3 string.
 */
package welreren.online.updater

/** Чанк файла. */
class KrChunk {
    var size: Int = 0       // размер исходного блока
    var csize: Int = 0      // размер сжатого блока
    var b3: String = ""
}
