package operators

import com.google.gson.annotations.SerializedName

/**
 * One operator category of the payments catalogue, as the server sends it; Gson fills the fields.
 */
class OperatorCategory {

    @SerializedName("id")
    val id: String = ""

    @SerializedName("name")
    val name: String = ""

    @SerializedName("logoUrl")
    val logoUrl: String = ""

    @SerializedName("type")
    val type: String? = null
}
