/*
 * Stateless map function that turns a create-id response into a request holding its id.
 */
package app.payments.data

import api.request.CreateIdResponse
import app.confirmid.CreateIdRequest
import io.reactivex.rxjava3.functions.Function

object PaymentsDtoMapper : Function<CreateIdResponse, CreateIdRequest> {
    override fun apply(dto: CreateIdResponse): CreateIdRequest {
        // A null createId throws here.
        return CreateIdRequest(dto.createId!!)
    }
}
