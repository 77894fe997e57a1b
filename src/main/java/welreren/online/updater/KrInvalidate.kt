/*
 * Pairs cache names with trigger strings, which Gson reads from the JSON key "when".
 */
package welreren.online.updater

import com.google.gson.annotations.SerializedName

/** Правило инвалидации кэшей. */
class KrInvalidate {
    var caches: List<String> = emptyList()
    @SerializedName("when") var triggers: List<String> = emptyList()
}
