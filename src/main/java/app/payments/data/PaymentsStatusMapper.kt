/*
 * Stateless map function that builds a create-id request from the response's create id.
 */
package app.payments.data

import api.request.CreateIdResponse
import app.confirmid.CreateIdRequest
import io.reactivex.rxjava3.functions.Function

object PaymentsStatusMapper : Function<CreateIdResponse, CreateIdRequest> {

    override fun apply(dto: CreateIdResponse): CreateIdRequest {
        // Throws when the response carries no createId.
        return CreateIdRequest(dto.createId!!)
    }

}
