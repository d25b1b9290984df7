package app.parcel

import offer.OfferRequest

/**
 * Called once per result with the offer request produced.
 */
interface ResultCallback {
    fun onResult(request: OfferRequest)
}
