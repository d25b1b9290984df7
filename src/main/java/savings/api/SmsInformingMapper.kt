/*
 * Wraps the createId of a CreateResponse in a Quantity, giving the result of the SMS informing
 * toggle.
 */
package savings.api

import app.message.Quantity
import app.permissions.CreateResponse
import io.reactivex.rxjava3.functions.Function

internal object SmsInformingMapper : Function<CreateResponse, Quantity> {
    override fun apply(dto: CreateResponse) = Quantity(dto.getCreateId())
}
