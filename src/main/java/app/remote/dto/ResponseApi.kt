/*
 * Contract that turns an OfferRequest into an OfferResponse, returned directly.
 */
package app.remote.dto

import app.request.OfferRequest
import response.OfferResponse

internal interface ResponseApi {
    fun execute(request: OfferRequest): OfferResponse
}
