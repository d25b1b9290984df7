package banks

import sa.w_2

interface BankRepository {

    /**
     * Results are paged. The same query with a higher page continues the listing.
     */
    fun fetchPage(query: String, page: Int): w_2<BankPage>

}
