package app.payment.request

import com.google.gson.annotations.SerializedName

/**
 * The payee's bank inside the transfer details: its id, its name and the logo URL template
 * (resolved through the URL processor by the confirmation mapper). Gson fills the fields.
 */
class PayeeBank {
    @SerializedName("id")
    val id: String = ""

    @SerializedName("title")
    val title: String = ""

    @SerializedName("value")
    val value: String? = null
}
