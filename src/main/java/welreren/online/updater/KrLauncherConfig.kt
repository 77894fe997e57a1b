/*
 * Gson model of the launcher config; SerializedName maps snake_case JSON keys to the camelCase
 * fields, and absent keys keep null or 0.
 */
package welreren.online.updater

import com.google.gson.annotations.SerializedName

/** Конфиг лаунчера. */
class KrLauncherConfig {
    @SerializedName("game_url") var gameUrl: String? = null
    var url: String? = null
    var version: Int = 0
    var b3: String? = null
    var size: Long = 0
    @SerializedName("google_version") var googleVersion: Int = 0
    @SerializedName("rustore_version") var ruStoreVersion: Int = 0
    @SerializedName("google_link") var googleLink: String? = null
    @SerializedName("rustore_link") var ruStoreLink: String? = null
}
