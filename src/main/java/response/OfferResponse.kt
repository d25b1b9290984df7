package response

import app.checkout.state.CheckoutState

/**
 * A push message parsed into the state it shows; aggregateId is the push's type string (null when
 * the push carries no known type).
 */
class OfferResponse(
    val aggregateId: String?,
    val state: CheckoutState
)
