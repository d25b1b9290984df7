package mappers

import app.cardproduct.model.CardActivationEvent
import app.cardproduct.model.CardInfo
import app.cardproduct.model.CardProductDetails
import io.reactivex.rxjava3.functions.Function
import payment.CardActivationInfo
import payment.ConfirmationInfo
import payment.PaymentInfo

/**
 * The card activation flow's three replies of OperationsApi, mapped for CardApiImpl: a card's
 * operation that still needs confirming is not activated yet (guess: activated = !needConfirm).
 */
object CardDetailsMapper : Function<ConfirmationInfo, CardProductDetails> {
    override fun apply(info: ConfirmationInfo): CardProductDetails = CardProductDetails(!info.needConfirm)
}

/**
 * The card found by its number: the id of its activation request, which the card product is then
 * loaded by.
 */
object CardByNumberMapper : Function<CardActivationInfo, CardInfo> {
    override fun apply(info: CardActivationInfo): CardInfo = CardInfo(info.requestId)
}

/**
 * The confirmed activation: the id of the payment the confirmation made.
 */
object CardLimitsMapper : Function<PaymentInfo, CardActivationEvent> {
    override fun apply(info: PaymentInfo): CardActivationEvent = CardActivationEvent(info.paymentId)
}
