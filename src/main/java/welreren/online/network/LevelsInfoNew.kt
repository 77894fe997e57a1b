/*
 * Gson model holding an id, name, type id, award id and optional texture and rotation values.
 */
package welreren.online.network

import com.google.gson.annotations.SerializedName

data class LevelsInfoNew(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("typeId")
    var typeId: Int,
    @SerializedName("awardId")
    var awardId: Int,
    @SerializedName("texture")
    var texture: String?,
    @SerializedName("rotX")
    var rotX: Float?,
    @SerializedName("rotY")
    var rotY: Float?,
    @SerializedName("rotZ")
    var rotZ: Float?
)
