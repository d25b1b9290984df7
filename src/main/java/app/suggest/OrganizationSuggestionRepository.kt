/*
 * Asks PartySuggestionApi for organizations matching the user input, with the stored dadataAuth
 * string and the given count, then maps the reply with OrganizationSuggestMapper.
 */
package app.suggest

import dadata.PartySuggestRequest
import dadata.PartySuggestionApi
import io.reactivex.rxjava3.core.Single
import suggestsearch.OrganizationSuggestion

class OrganizationSuggestionRepository(
        private val suggestOrganizationApi: PartySuggestionApi,
        private val dadataAuth: String
) : OrganizationSuggestionSource {

    override fun suggestOrganizations(count: Int?, userInput: String): Single<List<OrganizationSuggestion>> {
        // The status list is fixed to ACTIVE; a null count is passed on as is.
        return suggestOrganizationApi.suggestParty(
                dadataAuth,
                PartySuggestRequest(
                        userInput,
                        listOf("ACTIVE"),
                        count
                )
        )
                .map(OrganizationSuggestMapper(this))
    }
}
