package app.cardproduct

import app.cardproduct.model.CardActivationEvent
import app.cardproduct.model.CardInfo
import app.cardproduct.model.CardProductDetails
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.core.Single

interface CardProductSource {
    /**
     * Each call returns a Single holding one card product result for the given request id.
     */
    fun loadCardProduct(pgRequestId: Int): Single<CardProductDetails>
    fun loadCardInfo(encryptedCardPan: String): Single<CardInfo>
    /**
     * Activation events are tied to the same pgRequestId used for loading the product.
     */
    fun observeCardActivation(pgRequestId: Int): SingleDoOnSuccess<CardActivationEvent>
}
