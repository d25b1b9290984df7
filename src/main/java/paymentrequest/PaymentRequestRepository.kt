/*
 * Creates a payment by registering a card request built from the stamp's label and timestamp. It
 * then maps the registration reply with PaymentMappers.responseMapper. The wildcard types leave
 * the result type unchecked for callers.
 */
package paymentrequest

import app.auth.CardRequest
import app.common.stamp.StampedLabel
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import mappers.PaymentMappers
import registration.RegistrationApi

internal class PaymentRequestRepository(
    private val api: RegistrationApi
) : PaymentRequestApi {

    override fun createPayment(stamp: StampedLabel): SingleMap<*, *> {
        val cardRequest = CardRequest(stamp.label, stamp.timestamp)
        val registration = api.register(cardRequest)
        return SingleMap(registration, PaymentMappers.responseMapper)
    }
}
