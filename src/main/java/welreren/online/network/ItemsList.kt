/*
 * Gson model whose JSON key "array" fills a mutable list of InvItems.
 */
package welreren.online.network

import com.google.gson.annotations.SerializedName

data class ItemsList(

    @SerializedName("array")
    val arrayItems: MutableList<InvItems>

)
