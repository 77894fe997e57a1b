/*
 * Gson model of a release manifest: files, obsolete paths, invalidation data, chunk size and total
 * raw and compressed sizes; absent keys keep empty or zero defaults.
 */
package welreren.online.updater

import com.google.gson.annotations.SerializedName

class KrManifest {
    var version: Int = 0
    var format: Int = 0
    var files: List<KrFile> = emptyList()
    var obsolete: List<String> = emptyList()
    var invalidate: KrInvalidate? = null
    @SerializedName("chunk_size") var chunkSize: Int = 0
    @SerializedName("min_client") var minClient: Int = 0
    @SerializedName("total_size") var totalSize: Long = 0
    @SerializedName("total_csize") var totalCsize: Long = 0
}
