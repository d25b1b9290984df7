/*
 * Requests address suggestions from AddressSuggestionApi with the stored dadataAuth string,
 * turning each SuggestionState restriction into a city location filter, then maps the reply with
 * AddressSuggestMapper.
 */
package app.suggest

import dadata.AddressSuggestRequest
import dadata.AddressSuggestionApi
import io.reactivex.rxjava3.core.Single
import suggestsearch.AddressSearchRequest
import suggestsearch.SuggestionState

class AddressSuggestionRepository(
        private val suggestAddressApi: AddressSuggestionApi,
        private val dadataAuth: String
) : AddressSuggestionSource {

    override fun suggestAddresses(userInput: String, restrictions: List<SuggestionState>): Single<List<AddressSearchRequest>> {
        // Restrictions keep their order; an empty list sends no filters, and a ValueState with a
        // null value throws through !!.
        return suggestAddressApi.suggestAddress(
                dadataAuth,
                AddressSuggestRequest(
                        userInput, ArrayList(restrictions.map { state ->
                    when (state) {
                        is SuggestionState.ValueState -> AddressSuggestRequest.LocationFilter.CityLocation(state.value!!)
                    }
                })
                )
        )
                .map(AddressSuggestMapper(this))
    }

}
