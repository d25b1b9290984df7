/*
 * Maps a reference response to a ReferenceRequest that carries only its request id.
 */
package app.timesheet.data

import form.dto.ReferenceResponse
import app.offer.ReferenceRequest
import io.reactivex.rxjava3.functions.Function

object PositionsDtoMapper : Function<ReferenceResponse, ReferenceRequest> {

    override fun apply(input: ReferenceResponse): ReferenceRequest {
        // The !! throws NullPointerException when the response has no id.
        return ReferenceRequest(referenceRequestId = input.referenceRequestId!!)
    }
}
