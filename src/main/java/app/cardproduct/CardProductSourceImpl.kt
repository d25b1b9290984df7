package app.cardproduct

import app.torsafen.ioMainSingle
import app.cardproduct.model.CardActivationEvent
import app.cardproduct.model.CardInfo
import app.cardproduct.model.CardProductDetails
import app.productlist.viewmodel.ActionViewModel
import app.productlist.viewmodel.ConfirmViewModel
import cards2.CardApi
import fb.j_2
import sa.w_2

/**
 * The two view models are internal so CardActivationConsumer can reach them through its owner.
 */
internal class CardProductSourceImpl(
    private val repository: CardApi,
    internal val cardProductInteractor: ConfirmViewModel,
    internal val cardActivationInteractor: ActionViewModel
) : CardProductSource {
    override fun loadCardProduct(pgRequestId: Int): w_2<CardProductDetails> {
        val single = repository.getCardDetails(pgRequestId)
        // All loads pass through ioMainSingle, so each result is delivered the same way regardless
        // of the repository call.
        return single.ioMainSingle()
    }

    override fun loadCardInfo(encryptedCardPan: String): w_2<CardInfo> {
        val single = repository.getCardByNumber(encryptedCardPan)
        return single.ioMainSingle()
    }

    override fun observeCardActivation(pgRequestId: Int): j_2<CardActivationEvent> {
        // Card limits are fetched as the activation source; each emission passes to
        // CardActivationConsumer, which resets the product and refreshes activation.
        val single = repository.getCardLimits(pgRequestId)
            .ioMainSingle()
        return j_2(single, CardActivationConsumer(this))
    }
}
