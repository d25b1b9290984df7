/*
 * A contract for fetching the CreditApplication entries for an id.
 */
package app.credit2

import io.reactivex.rxjava3.core.Single

interface CreditProductService {
    fun getCreditProducts(id: Int): Single<List<CreditApplication>>
}
