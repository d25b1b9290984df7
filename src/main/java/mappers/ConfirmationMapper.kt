package mappers

import app.limits.model.CountValue
import io.reactivex.rxjava3.functions.Function
import transferdto.CreateIdResponse

/**
 * Turns the created transfer's response into the id the confirmation step goes on with.
 */
object ConfirmationMapper : Function<CreateIdResponse, CountValue> {
    override fun apply(response: CreateIdResponse): CountValue = CountValue(response.createId)
}
