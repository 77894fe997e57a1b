/*
 * Kotlin bindings to functions in the native krupdater library, which the init block loads on
 * first access to the object, before any external call can run.
 */
package welreren.online.updater

object KrNative {
    /**
     * Result codes of chunkWrite; the Kotlin values have to equal the ones the native side
     * returns.
     */
    const val CHUNK_OK = 0
    const val CHUNK_BAD_DATA = 1
    const val CHUNK_WRITE_ERROR = 2

    /** Хэш файла по пути [path]. */
    external fun hashFile(path: String): String

    /** Хэши чанков файла по [chunkSize] байт. */
    external fun hashChunks(path: String, chunkSize: Int): Array<String>?

    /** Распаковывает [src]. */
    external fun decompress(src: ByteArray): ByteArray?

    /** Хэш входного буфера. */
    external fun hashBytes(data: ByteArray): String

    /** Проверяет подпись [sig] сообщения [message] ключом [pubkey]. */
    external fun verifySig(message: ByteArray, sig: ByteArray, pubkey: ByteArray): Boolean

    /** Хэш(чанк) == expectedB3 → распаковать → записать в fd по [offset]; возвращает CHUNK_*. */
    external fun chunkWrite(
        fd: Int,
        offset: Long,
        compressed: ByteArray,
        expectedB3: String,
        expectedSize: Int
    ): Int

    /** Выделяет [size] байт места под fd. */
    external fun preallocate(fd: Int, size: Long): Boolean

    init {
        // If the library cannot be loaded, this throws UnsatisfiedLinkError, so the first use of
        // KrNative fails.
        System.loadLibrary("krupdater")
    }
}
