package savings.dto

import com.google.gson.annotations.SerializedName

/**
 * One step of the points conversion schedule: the range from [from] to [to] and whether the range
 * includes its end ([value]), as AccountsDtoMapper turns it into an app.cards.Interval.
 */
data class ConversionRate(
        @SerializedName("from") val from: Double,
        @SerializedName("to") val to: Double,
        @SerializedName("value") val value: Boolean
)
