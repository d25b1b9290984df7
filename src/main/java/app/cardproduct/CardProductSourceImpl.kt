/*
 * Casts the card API's results to typed Singles for card details, card lookup by encrypted number
 * and card activation, and passes each through ioMainSingle before returning it. The activation
 * Single also gets a success hook that calls back into the two interactors this class exposes.
 */
package app.cardproduct

import app.torsafen.ioMainSingle
import app.cardproduct.model.CardActivationEvent
import app.cardproduct.model.CardInfo
import app.cardproduct.model.CardProductDetails
import app.productlist.viewmodel.ActionViewModel
import app.productlist.viewmodel.ConfirmViewModel
import cards2.CardApi
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.core.Single

internal class CardProductSourceImpl(
    private val repository: CardApi,
    internal val cardProductInteractor: ConfirmViewModel,
    internal val cardActivationInteractor: ActionViewModel
) : CardProductSource {
    override fun loadCardProduct(pgRequestId: Int): Single<CardProductDetails> {
        // The cast is unchecked because of generic erasure, so a wrong element type fails only
        // where an emitted value is used as CardProductDetails.
        @Suppress("UNCHECKED_CAST")
        val single = repository.getCardDetails(pgRequestId) as Single<CardProductDetails>
        return single.ioMainSingle()
    }

    override fun loadCardInfo(encryptedCardPan: String): Single<CardInfo> {
        @Suppress("UNCHECKED_CAST")
        val single = repository.getCardByNumber(encryptedCardPan) as Single<CardInfo>
        return single.ioMainSingle()
    }

    override fun observeCardActivation(pgRequestId: Int): SingleDoOnSuccess<CardActivationEvent> {
        @Suppress("UNCHECKED_CAST")
        val single = (repository.getCardLimits(pgRequestId) as Single<CardActivationEvent>)
            .ioMainSingle()
        // The consumer runs for each subscriber that receives a success, before the value reaches
        // that subscriber. An error skips it, and two subscriptions run the reset twice.
        return SingleDoOnSuccess(single, CardActivationConsumer(this))
    }
}
