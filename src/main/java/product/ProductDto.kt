package product

import com.google.gson.annotations.SerializedName

/**
 * One product as ProductApi answers it: [Product]'s values under its names, the kinds as the names of
 * [ProductType], app.message.PaymentMode and app.message.DepositType (ProductRepositoryImpl maps them).
 */
class ProductDto(
    @SerializedName("name") val name: String?,
    @SerializedName("backgroundUrl") val backgroundUrl: String?,
    @SerializedName("buttonText") val buttonText: String?,
    @SerializedName("show") val show: Boolean?,
    @SerializedName("isNewClient") val isNewClient: Boolean?,
    @SerializedName("percent") val percent: Double?,
    @SerializedName("type") val type: String?,
    @SerializedName("cardType") val cardType: String?,
    @SerializedName("depositSubType") val depositSubType: String?,
    @SerializedName("creditCardGracePeriodDays") val creditCardGracePeriodDays: String?
)
