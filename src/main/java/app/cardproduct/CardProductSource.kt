package app.cardproduct

import app.cardproduct.model.CardActivationEvent
import app.cardproduct.model.CardInfo
import app.cardproduct.model.CardProductDetails
import fb.j_2
import sa.w_2

interface CardProductSource {
    /**
     * Each call returns a w_2 holding one card product result for the given request id.
     */
    fun loadCardProduct(pgRequestId: Int): w_2<CardProductDetails>
    fun loadCardInfo(encryptedCardPan: String): w_2<CardInfo>
    /**
     * Activation events are tied to the same pgRequestId used for loading the product.
     */
    fun observeCardActivation(pgRequestId: Int): j_2<CardActivationEvent>
}
