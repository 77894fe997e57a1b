/*
 * Gson model of one task entry read from JSON.
 */
package welreren.online.network

import com.google.gson.annotations.SerializedName

data class TasksInfoNew(
    @SerializedName("id")
    var id: Int,
    @SerializedName("type")
    var type: String,
    @SerializedName("text")
    var text: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("count")
    var num: Int,
    @SerializedName("award")
    var award: Int
)
