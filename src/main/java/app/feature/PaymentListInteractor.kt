package app.feature

import app.models2.IdNameTag
import app.models2.IdNameTagNote
import app.promo.PromoCategory
import io.reactivex.rxjava3.core.Single

/**
 * The loads of the payment operators' list screen (cities of a category, then a page of its
 * operators), for its caller, `ARendaToListViewModelImpl`.
 */
interface PaymentListInteractor {
    fun loadCities(templateCode: PromoCategory): Single<List<IdNameTag>>

    fun loadOperators(templateCode: PromoCategory, city: IdNameTag?, query: String, offset: Int): Single<List<IdNameTagNote>>
}
