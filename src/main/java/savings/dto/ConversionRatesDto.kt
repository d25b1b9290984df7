/*
 * Gson model pairing a multiplicity value with an optional list of rates.
 */
package savings.dto

import com.google.gson.annotations.SerializedName

data class ConversionRatesDto(
        @SerializedName("multiplicity") val multiplicity: Double,
        @SerializedName("rates") val rates: List<ConversionRate>?
)
