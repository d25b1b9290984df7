package offers.domain

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import ym.ModelY

/**
 * Contract for loading offers, applying a selection and logging out.
 */
interface OffersUseCase {
    fun getOffers(): Single<ModelY>

    fun applyOffers(list: ArrayList<Any>): Completable

    fun logout(): Completable
}
