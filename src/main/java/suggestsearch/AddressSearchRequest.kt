package suggestsearch

import androidx.fragment.app.y0_2
import dadata.AddressData

/**
 * detailLevel is checked in init, so a bad value fails when the request is built.
 */
class AddressSearchRequest(
    val addressString: String,
    val suggestionData: AddressData,
    val detailLevel: Int
) {
    init {
        // checks the detail level argument
        y0_2.m(detailLevel, "detailLevel")
    }
}
