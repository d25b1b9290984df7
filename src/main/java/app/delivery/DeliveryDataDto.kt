package app.delivery

import address2.AddressDto
import com.google.gson.annotations.SerializedName

/**
 * Every field is optional. Strings, addresses and lists stay null, and both delivery flags stay
 * false, when the response lacks them.
 */
class DeliveryDataDto {
    @SerializedName("codeword")
    val codeword: String? = null

    @SerializedName("branchDelivery")
    val branchDelivery: Boolean = false

    @SerializedName("courierDelivery")
    val courierDelivery: Boolean = false

    @SerializedName("defaultDelivery")
    val defaultDelivery: String? = null

    @SerializedName("homeAddress")
    val homeAddress: AddressDto? = null

    @SerializedName("workAddress")
    val workAddress: AddressDto? = null

    @SerializedName("deliveryAddress")
    val deliveryAddress: AddressDto? = null

    @SerializedName("branchId")
    val branchId: String? = null

    @SerializedName("branchDeliveryCities")
    val branchDeliveryCities: List<BranchCity>? = null
}
