package offers.domain

import sa.Completable
import sa.Single
import ym.ModelY

/**
 * Contract for loading offers, applying a selection and logging out.
 */
internal interface OffersUseCase {
    fun getOffers(): Single<ModelY>

    fun applyOffers(list: ArrayList<Any>): Completable

    fun logout(): Completable
}
