package app.remote.dto

import request.OfferRequest
import response.OfferResponse

/**
 * Maps an OfferRequest to an OfferResponse; execute returns the result directly.
 */
internal interface ResponseApi {
    fun execute(request: OfferRequest): OfferResponse
}
