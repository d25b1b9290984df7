package suggestsearch

import sa.w_2

interface AddressSearcher {
    /**
     * Returns a single-value source, and the result may be null.
     */
    fun search(userInput: String, constraints: List<*>): w_2<*>?
}
