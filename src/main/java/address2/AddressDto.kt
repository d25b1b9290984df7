/*
 * Gson model of a structured address: the levels from region to street, plus postal code, come as
 * key/name pairs, the house-level parts as plain strings, and any absent key leaves its property
 * null.
 */
package address2

import com.google.gson.annotations.SerializedName

class AddressDto(
    @SerializedName("region")
    val region: NamedValue?,
    @SerializedName("area")
    val area: NamedValue?,
    @SerializedName("city")
    val city: NamedValue?,
    @SerializedName("settlement")
    val settlement: NamedValue?,
    @SerializedName("street")
    val street: NamedValue?,
    @SerializedName("house")
    val house: String?,
    @SerializedName("case")
    val caseNumber: String?,
    @SerializedName("structure")
    val structure: String?,
    @SerializedName("flat")
    val flat: String?,
    @SerializedName("postalCode")
    val postalCode: NamedValue?) {

}
