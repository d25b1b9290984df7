/*
 * Gson model holding an optional account list and optional conversion rates.
 */
package savings.dto

import com.google.gson.annotations.SerializedName

data class AccountsResponseDto(
        @SerializedName("accounts") val accounts: List<AccountDto>?,
        @SerializedName("conversionRates") val conversionRates: ConversionRatesDto?
)
