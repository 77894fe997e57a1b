/*
 * Gson model of version info: release and seq, the manifest with its hash and size, an optional
 * signature and the minimum client version.
 */
package welreren.online.updater

import com.google.gson.annotations.SerializedName

class KrVersionInfo {
    var format: Int = 0
    var release: Int = 0
    var seq: Long = 0
    var manifest: String = ""
    @SerializedName("manifest_b3") var manifestB3: String = ""
    var sig: String? = null
    @SerializedName("min_client") var minClient: Int = 0
    @SerializedName("manifest_size") var manifestSize: Int = 0
}
