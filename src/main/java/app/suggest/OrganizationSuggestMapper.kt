/*
 * Maps a party suggestion response to OrganizationSuggestion items, dropping entries whose data or
 * inn is null; a null suggestions list gives an empty list.
 */
package app.suggest

import dadata.PartySuggestResponse
import io.reactivex.rxjava3.functions.Function
import suggestsearch.OrganizationSuggestion

class OrganizationSuggestMapper(private val organizationRepository: OrganizationSuggestionRepository) :
        Function<PartySuggestResponse, List<OrganizationSuggestion>> {

    override fun apply(response: PartySuggestResponse): List<OrganizationSuggestion> {
        val suggestions: List<PartySuggestResponse.PartySuggestion>? = response.suggestions
        return suggestions?.filter { it.data?.inn != null }?.map {
            // A kept entry with a null value throws through !!.
            OrganizationSuggestion(it.value!!, it.data!!)
        } ?: emptyList()
    }
}
