/*
 * Describes a real-estate item: type, current cost, share percent, address, and flags for
 * registration match and collateral use.
 */
package app.loan.application

import com.google.gson.annotations.SerializedName

class Realestate {

    @SerializedName("realstateType")
    var realstateType: DictionaryItem? = null

    @SerializedName("realstateCurrentCost")
    var realstateCurrentCost: Long? = null

    @SerializedName("sharePercent")
    var sharePercent: Int? = null

    @SerializedName("address")
    var address: AddressDto? = null

    @SerializedName("addressEqualAddressRegistration")
    var addressEqualAddressRegistration: Boolean? = null

    /** Whether the real estate may be pledged, as the loan repository sends it. */
    @SerializedName("canCollateral")
    var canCollateral: Boolean? = null

    /**
     * A getter-only alias with no backing field, so Gson reads and writes only the stored flag,
     * under its annotated key.
     */
    val isAddressEqualAddressRegistration: Boolean? get() = addressEqualAddressRegistration
}
