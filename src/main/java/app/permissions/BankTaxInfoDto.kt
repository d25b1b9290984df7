package app.permissions

import com.google.gson.annotations.SerializedName

/**
 * One VAT option of the vatPersonal list, as the server sends it: its text, rate and whether it is
 * the main one. Gson fills the fields.
 */
class BankTaxInfoDto {
    @SerializedName("name")
    val name: String = ""

    @SerializedName("code")
    val code: Double = 0.0

    @SerializedName("description")
    val description: Boolean = false
}
