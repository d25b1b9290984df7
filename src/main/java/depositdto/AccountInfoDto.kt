package depositdto

import com.google.gson.annotations.SerializedName
import dto.Money

/**
 * An account or card the new deposit can be paid from or into; type 0 is an account, 1 a card.
 * JSON names guessed from their use in deposit.DepositDtoMapper.
 */
class AccountInfoDto(
    @SerializedName("logoUrl") private val logoUrl: String?,
    @SerializedName("id") private val id: String,
    @SerializedName("iban") private val iban: String?,
    @SerializedName("type") private val type: Int,
    @SerializedName("balance") private val balance: Money?,
    @SerializedName("number") private val number: String?
) {
    fun logoUrl(): String? = logoUrl
    fun id(): String = id
    fun iban(): String? = iban
    fun type(): Int = type
    fun balance(): Money? = balance
    fun number(): String? = number
}
