/*
 * Loads the new credit card widget offer and publishes it as an Optional. getEvents() maps the API
 * response with PromoOfferMapper. StatusConsumer then emits Some on success, or None on failure,
 * because doOnEvent passes it a null value on error. reload() starts one such load.
 */
package app.providers4

import app.torsafen.ioMainSingle
import app.data.mapper.ServerApiHolder
import app.livedata.Optional
import app.mappers.PromoOfferMapper
import app.productlist.viewmodel.HeaderViewModel
import app.promo.PromoOffer
import app.utils.subscribeAndForget

class StatusLoader(
    private val serverApiHolder: ServerApiHolder
) : HeaderViewModel {
    val subject: io.reactivex.rxjava3.subjects.BehaviorSubject<Optional<PromoOffer>> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()

    override fun getEvents(): io.reactivex.rxjava3.internal.operators.single.SingleDoOnEvent<PromoOffer> {
        // api must be non-null when getEvents() is called. Otherwise the !! throws at that moment,
        // before any subscription.
        return io.reactivex.rxjava3.internal.operators.single.SingleDoOnEvent(
            io.reactivex.rxjava3.internal.operators.single.SingleMap(serverApiHolder.api!!.getNewCreditCardWidget(), PromoOfferMapper).ioMainSingle(),
            StatusConsumer(this)
        )
    }

    override fun getTitle(): io.reactivex.rxjava3.subjects.BehaviorSubject<Optional<PromoOffer>> {
        return subject
    }

    fun reload() {
        getEvents().subscribeAndForget()
    }

}
