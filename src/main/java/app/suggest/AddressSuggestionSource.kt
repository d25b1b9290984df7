/*
 * Contract for fetching address suggestions for user input, narrowed by a list of restrictions.
 */
package app.suggest

import io.reactivex.rxjava3.core.Single
import suggestsearch.AddressSearchRequest
import suggestsearch.SuggestionState

interface AddressSuggestionSource {
    fun suggestAddresses(userInput: String, restrictions: List<SuggestionState>): Single<List<AddressSearchRequest>>
}
