/*
 * Request body serialized by Gson with a token, a codeword, a delivery address and a branch id,
 * all nullable and private, so only serialization reads them.
 */
package app.delivery

import address2.AddressDto
import com.google.gson.annotations.SerializedName

class DeliveryDataRequest(
    @SerializedName("token") private val token: String?,
    @SerializedName("codeword") private val codeword: String?,
    @SerializedName("deliveryAddress") private val deliveryAddress: AddressDto?,
    @SerializedName("branchId") private val branchId: String?
)
