package app.loan.application

import com.google.gson.annotations.SerializedName

/**
 * Both parts are nullable, since the server may leave either one out.
 */
class DictionaryItem(
    @SerializedName("key")
    val key: String?,
    @SerializedName("name")
    val name: String?
) {
    // Read as calls by u4.AppUtils' address conversion.
    fun key(): String? = key
    fun name(): String? = name
}
