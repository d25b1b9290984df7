/*
 * Extension properties get a FeatureComponent from the application's UserComponentProvider. Plain
 * functions build key-name pairs, map address suggestions to dictionary entries, compute scale
 * factors, test bit flags and map call type names to numbers.
 */
package app.support

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import app.component.FeatureComponent
import app.component.UserComponentProvider
import kotlin.math.max
import kotlin.math.min
import app.contact.AddressSuggestion
import app.model.ApplicationDictionaries
import app.model.KeyNameValue

val Fragment.featureComponent: FeatureComponent
    get() {
        // Throws ClassCastException if the application context is not a UserComponentProvider.
        val appContext = requireContext().applicationContext as UserComponentProvider
        return appContext.messageHandler
    }

val Activity.botDetectionComponent: FeatureComponent
    get() {
        val applicationContext = applicationContext as UserComponentProvider
        return applicationContext.messageHandler
    }

/**
 * Returns null when the key is null, and a null name becomes an empty string, so ("77", null)
 * gives KeyNameValue("77", "").
 */
fun makePair(first: String?, second: String?) =
    if (first == null) {
        null
    } else {
        KeyNameValue(first, second ?: "")
    }

/** Scale factor between source and target sizes: 1 takes the larger ratio, 2 the smaller one. */
fun computeSizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Int): Double {
    val widthPercent = dstWidth.toDouble() / srcWidth
    val heightPercent = dstHeight.toDouble() / srcHeight
    // Scale 0 throws NullPointerException, and any value other than 1 or 2 throws
    // NoWhenBranchMatchedException. For 200x100 into 100x100 the ratios are 0.5 and 1.0, so scale
    // 1 returns 1.0 and scale 2 returns 0.5.
    if (scale == 0) {
        throw NullPointerException()
    }
    return when (scale - 1) {
        0 -> max(widthPercent, heightPercent)
        1 -> min(widthPercent, heightPercent)
        else -> throw NoWhenBranchMatchedException()
    }
}

/** Maps suggestion address value to entity object. */
fun mapAddress(address: AddressSuggestion?): ApplicationDictionaries? {
    if (address == null) {
        return null
    }
    return with(address) {
        val region = makePair(regionCode, regionWithType)
        val city = makePair(localityCode, localityWithType)
        val district = makePair(districtCode, districtWithType)
        val locality = makePair(cityCode, cityWithType)
        val street = makePair(streetCode, streetWithType)
        // The block goes to building only for "корпус" and to housing only for "строение"; any
        // other type drops it.
        val building = if (blockTypeFull == "корпус") block else null
        val housing = if (blockTypeFull == "строение") block else null
        val suggestion = makePair(postalCode, postalCode)
        ApplicationDictionaries(
            kladrAddress = addressString,
            region = region,
            city = city,
            district = district,
            locality = locality,
            street = street,
            house = house,
            building = building,
            housing = housing,
            apartment = apartment,
            suggestion = suggestion,
        )
    }
}

fun hasFlag(flags: Int, flag: Int): Boolean {
    // True only when every bit of flag is set in flags: flags 6 with flag 2 gives true, but with
    // flag 3 gives false. Flag 0 always gives true.
    return (flags and flag) == flag
}

/** Converts the call direction name to its numeric type; unknown names give 5. */
fun parseCallType(type: String?): Int {
    return when (type) {
        "Outgoing" -> 2
        "Incoming" -> 1
        "IncomingB2C" -> 3
        "OutgoingC2B" -> 4
        else -> 5
    }
}
