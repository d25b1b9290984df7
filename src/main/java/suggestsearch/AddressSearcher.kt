package suggestsearch

import io.reactivex.rxjava3.core.Single

interface AddressSearcher {
    /**
     * Returns a single-value source of the suggestions.
     */
    fun search(userInput: String, constraints: List<*>): Single<List<AddressSearchRequest>>
}
