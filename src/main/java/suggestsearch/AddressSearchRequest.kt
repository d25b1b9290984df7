package suggestsearch

import androidx.core.util.Preconditions
import dadata.AddressData

/**
 * detailLevel is checked in init, so a bad value fails when the request is built.
 */
class AddressSearchRequest(
    val addressString: String,
    val suggestionData: AddressData,
    val detailLevel: Int
) {
    /** The suggestion's text, as its row shows it. */
    val value: String get() = addressString

    init {
        // checks the detail level argument
        Preconditions.checkArgumentNonnegative(detailLevel, "detailLevel")
    }
}
