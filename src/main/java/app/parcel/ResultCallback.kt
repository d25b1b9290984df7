/*
 * Callback that receives an OfferRequest when a result is delivered.
 */
package app.parcel

import app.request.OfferRequest

interface ResultCallback {
    fun onResult(request: OfferRequest)
}
