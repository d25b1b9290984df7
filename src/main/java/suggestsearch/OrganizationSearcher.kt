package suggestsearch

import sa.w_2

interface OrganizationSearcher {
    /**
     * limit may be null and is passed unchanged to the suggestion source.
     */
    fun search(limit: Int?, userInput: String): w_2<*>?
}
