/*
 * Gson model of one inventory slot read from JSON, with the icon drawn for it once rendered.
 */
package welreren.online.network

import android.graphics.Bitmap
import com.google.gson.annotations.SerializedName

data class InvItems(
    @SerializedName("id")
    var id: Int,
    @SerializedName("value")
    var itemsValue: Int,
    @SerializedName("modelid")
    var modelid: Int,
    @SerializedName("text")
    var textIfException: String,
    @SerializedName("x")
    var x: Float,
    @SerializedName("y")
    var y: Float,
    @SerializedName("z")
    var z: Float,
    @SerializedName("zoom")
    var zoom: Float,
    @SerializedName("shiftX")
    var shiftX: Float,
    @SerializedName("shiftY")
    var shiftY: Float,
    @SerializedName("shiftZ")
    var shiftZ: Float,
    @Transient
    var check: Boolean = false,
    @Transient
    var thisBitmap: Bitmap? = null
)
