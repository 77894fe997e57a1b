/*
 * Gson model of one server entry: address, port and online counts, display fields read as strings,
 * the x2 flag, and the index the splash screen gives it by its position in the list.
 */
package welreren.online.model

import com.google.gson.annotations.SerializedName

data class Servers(

    @SerializedName("ip")
    var ip: String,

    @SerializedName("port")
    var port: Int,

    @SerializedName("online")
    var online: Int,

    @SerializedName("maxonline")
    var maxOnline: Int,

    @SerializedName("color")
    var color: String,

    @SerializedName("x2")
    var x2: Boolean,

    @SerializedName("key")
    var key: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("firstname")
    var firstName: String,

    @SerializedName("secondname")
    var secondName: String

) {

    /** Position in the loaded list, set by the splash screen; not part of the JSON. */
    var index: Int = 0

    val address: String get() = ip

    /**
     * Declared in the class body, so equals, hashCode, toString and copy ignore it.
     */
    @SerializedName("logotype")
    private var logotype: String? = null
    /**
     * Trims the raw value and falls back to an empty string when null, e.g. " a.png " becomes
     * "a.png".
     */
    val logoUrl: String get() = logotype?.trim() ?: ""

}
