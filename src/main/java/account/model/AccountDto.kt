package account.model

import com.google.gson.annotations.SerializedName

/**
 * One account's details: the account itself, its opening date in epoch milliseconds, and the
 * comment, status, bank name and contract number shown with it.
 */
class AccountDto(
    @SerializedName("account") val account: AccountResponse,
    @SerializedName("data") val data: Long,
    @SerializedName("comment") val comment: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("bankName") val bankName: String?,
    @SerializedName("contractNumber") val contractNumber: String?
)
