/*
 * Maps an address suggestion response to AddressSearchRequest items, one per suggestion in order.
 * A null suggestions list, value or data throws NullPointerException through the !! checks.
 */
package app.suggest

import dadata.AddressSuggestResponse
import io.reactivex.rxjava3.functions.Function
import suggestsearch.AddressSearchRequest

class AddressSuggestMapper(
        private val addressSuggestions: AddressSuggestionRepository
) : Function<AddressSuggestResponse, List<AddressSearchRequest>> {

    override fun apply(response: AddressSuggestResponse): List<AddressSearchRequest> {
        return response.suggestions!!.map {
            AddressSearchRequest(
                    it.value!!,
                    it.data!!,
                    // 1: no house, 2: house without flat, 3: flat given
                    when {
                        // House is checked first, so a missing house gives 1 even when a flat is
                        // set.
                        it.data!!.house == null -> 1
                        it.data!!.flat == null -> 2
                        else -> 3
                    }
            )
        }
    }
}
