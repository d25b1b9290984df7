package app.providers4

import app.torsafen.ioMainSingle
import app.data.mapper.ServerApiHolder
import app.livedata.Optional
import app.mappers.PromoOfferMapper
import app.productlist.viewmodel.HeaderViewModel
import app.promo.PromoOffer
import app.utils.subscribeAndForget

/**
 * Loads the promo offer and publishes it as an Optional.
 */
class StatusLoader(
    private val serverApiHolder: ServerApiHolder
) : HeaderViewModel {
    val subject: rb.a_2<Optional<PromoOffer>> = rb.a_2.a()

    override fun events(): fb.h_2<PromoOffer> {
        return fb.h_2(
            fb.q_2(serverApiHolder.api.fetch(), PromoOfferMapper).ioMainSingle(),
            StatusConsumer(this)
        )
    }

    override fun observe(): rb.a_2<Optional<PromoOffer>> {
        return subject
    }

    /**
     * Each call starts a new fetch; the result arrives through observe().
     */
    fun reload() {
        events().subscribeAndForget()
    }

}
