package savings.api

import app.message.Quantity
import app.permissions.CreateResponse
import ua.o_2

/**
 * Exposes only the createId of the response as a Quantity.
 */
internal object SmsInformingMapper : o_2<CreateResponse, Quantity> {
    override fun apply(dto: CreateResponse) = Quantity(dto.createId)
}
