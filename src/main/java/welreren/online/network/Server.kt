/*
 * Gson model of one server entry, with address, online counts and display fields all read as
 * strings except the x2 flag.
 */
package welreren.online.network

import com.google.gson.annotations.SerializedName

data class Server(

    @SerializedName("ip")
    var ip: String,

    @SerializedName("port")
    var port: String,

    @SerializedName("online")
    var online: String,

    @SerializedName("maxonline")
    var maxonline: String,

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
