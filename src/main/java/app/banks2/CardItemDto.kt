package app.banks2

import com.google.gson.annotations.SerializedName

/**
 * One bank of the receivers list; Gson fills the fields, and note stays null when its key is
 * absent.
 */
class CardItemDto {

    @SerializedName("id")
    val id: String = ""

    @SerializedName("name")
    val name: String = ""

    @SerializedName("note")
    val note: String? = null
}
