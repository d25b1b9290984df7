package app.timesheet.data

import form.dto.ReferenceResponse
import app.offer.ReferenceRequest
import ua.o_2

/**
 * Copies only referenceRequestId into a new ReferenceRequest.
 */
object PositionsDtoMapper : o_2<ReferenceResponse, ReferenceRequest> {

    override fun apply(input: ReferenceResponse): ReferenceRequest {
        return ReferenceRequest(referenceId = input.referenceRequestId)
    }
}
