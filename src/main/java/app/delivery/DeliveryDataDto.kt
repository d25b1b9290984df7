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

    /*
     * The same fields under the names app.order.OrderDtoMapper reads them by (the screen state's
     * slots): the home, work and delivery addresses as the primary, secondary and tertiary actions (step
     * five offers them as "home" and "to work"), the cities as the items, the codeword as the title, the
     * branch as the hint, the default delivery as the delivery type. Guess: courier delivery is the
     * screen's "delivery available" flag (isEnabled), branch delivery its other flag (isReadOnly).
     */
    val isEnabled: Boolean get() = courierDelivery
    val isReadOnly: Boolean get() = branchDelivery
    val deliveryType: String? get() = defaultDelivery
    val items: List<BranchCity>? get() = branchDeliveryCities
    val title: String? get() = codeword
    val primaryAction: AddressDto? get() = homeAddress
    val secondaryAction: AddressDto? get() = workAddress
    val tertiaryAction: AddressDto? get() = deliveryAddress
    val hint: String? get() = branchId
}
