/*
 * Parses the fragment's arguments as an AddressSuggestionState, only once and only on first
 * access.
 */
package app.dadata.address

import app.dadata.AddressSuggestionState
import utils.ViewUtils
import ru.raldeto.businessmobile.dadata.impl.view.DadataSuggestAddressFragment

class DadataSuggestAddressArgs(val fragment: DadataSuggestAddressFragment) {

    /**
     * The lazy read must happen while arguments are set, because requireArguments throws if they
     * are missing.
     */
    val args by lazy {
        ViewUtils.readArgs(fragment.requireArguments()) as AddressSuggestionState
    }
}
