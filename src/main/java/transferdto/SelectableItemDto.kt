package transferdto

import com.google.gson.annotations.SerializedName

/**
 * One bank of the SBP bank list (GET personal/sbp/pull/banks) as the server sends it: its id and
 * name, the logo URL template in "code" and whether it is the chosen one. Gson fills the fields.
 */
class SelectableItemDto {
    @SerializedName(value = "id")
    val id: String = ""

    @SerializedName(value = "name")
    val name: String = ""

    @SerializedName(value = "code")
    val code: String? = null

    @SerializedName(value = "selected")
    val selected: Boolean = false
}
