package app.transfer.dto

import com.google.gson.annotations.SerializedName

/**
 * The other bank of an SBP pull, as the server sends it: its name, its label and the template of
 * its logo URL. Gson fills the fields and leaves absent keys null.
 */
class Bank {

    @SerializedName("name")
    val name: String? = null

    @SerializedName("label")
    val label: String? = null

    @SerializedName("url")
    val url: String? = null
}
