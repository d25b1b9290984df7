/*
 * Contract for fetching organization suggestions for user input, with an optional count.
 */
package app.suggest

import io.reactivex.rxjava3.core.Single
import suggestsearch.OrganizationSuggestion

interface OrganizationSuggestionSource {
    fun suggestOrganizations(count: Int?, userInput: String): Single<List<OrganizationSuggestion>>
}
