package depositdto

import com.google.gson.annotations.SerializedName
import dto.MoneyDto

/** The body of POST /api/v3/personal/deposits/new/superDeposit, under the names DepositRepositoryImpl passes. */
class SuperDepositRequestDto(
    @SerializedName("challengeName") val challengeName: String?,
    @SerializedName("token") val token: String?,
    @SerializedName("tokenDescription") val tokenDescription: String?,
    @SerializedName("rate") val rate: MoneyDto,
    @SerializedName("minimumAmount") val minimumAmount: Double?,
    @SerializedName("maximumAmount") val maximumAmount: Double?,
    @SerializedName("isInsured") val isInsured: Boolean?,
    @SerializedName("withdrawalEnabled") val withdrawalEnabled: Boolean?,
    @SerializedName("topUpEnabled") val topUpEnabled: Boolean?,
    @SerializedName("interestPaymentType") val interestPaymentType: String,
    @SerializedName("termDays") val termDays: Int?,
    @SerializedName("superDepositSubType") val superDepositSubType: String,
    @SerializedName("description") val description: String?
)
