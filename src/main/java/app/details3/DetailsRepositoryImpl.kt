/*
 * Implements DetailsRepository by handing each call to OrderSource, fetchOrder for details and
 * updateOrder for offers. Each resulting Single passes through ioMainSingle, and no data is
 * transformed here.
 */
package app.details3

import analytics.HitContainer
import address2.TokenHolder
import app.torsafen.ioMainSingle
import app.order.OrderSource
import io.reactivex.rxjava3.core.Single

class DetailsRepositoryImpl(private val repository: OrderSource) : DetailsRepository {
    override fun fetchDetails(code:String) = repository.fetchOrder(code).ioMainSingle()

    override fun fetchOffers(event: HitContainer): Single<Unit> =
        repository.updateOrder(event).ioMainSingle()
}
