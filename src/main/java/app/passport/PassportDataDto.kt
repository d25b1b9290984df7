/*
 * Personal and passport data mapped by Gson. Birthday and issue date are Long values. Series and
 * number are strings. The token is private, so only serialization reads it, and the issuer, issue
 * date and subdivision code may be null.
 */
package app.passport

import com.google.gson.annotations.SerializedName

class PassportDataDto(
    @SerializedName("name") val name: String,
    @SerializedName("patronymic") val patronymic: String,
    @SerializedName("surname") val surname: String,
    @SerializedName("birthday") val birthday: Long,
    @SerializedName("birthplace") val birthplace: String,
    @SerializedName("passportSeries") val passportSeries: String,
    @SerializedName("passportNumber") val passportNumber: String,
    @SerializedName("token") private val token: String?,
    @SerializedName("passportIssuedBy") val passportIssuedBy: String?,
    @SerializedName("passportIssuedDate") val passportIssuedDate: Long?,
    @SerializedName("subdivisionCode") val subdivisionCode: String?
)
