package suggestsearch

import io.reactivex.rxjava3.core.Single

interface AddressSearcher {
    /**
     * Returns a single-value source, and the result may be null.
     */
    fun search(userInput: String, constraints: List<*>): Single<*>?
}
