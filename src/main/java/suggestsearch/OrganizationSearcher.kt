/*
 * Contract for searching organization suggestions by text, with an optional result limit.
 */
package suggestsearch

import io.reactivex.rxjava3.core.Single

interface OrganizationSearcher {
    fun search(limit: Int?, userInput: String): Single<List<OrganizationSuggestion>>
}
