/*
 * Contract for loading a paged result, submitting security answers and logging out, using Rx
 * types.
 */
package offers.domain

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.response.PagedResult
import security.SecurityAnswer

interface OffersUseCase {
    fun getOffers(): Single<PagedResult>

    fun applyOffers(list: List<SecurityAnswer>): Completable

    fun logout(): Completable
}
