package app.savingaccount2

import app.api.create.CreateIdResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Takes the createId of the delete reply, the number that the closing screen reads as its count.
 */
object CreateIdCountMapper : Function<CreateIdResponse, Int> {
    override fun apply(response: CreateIdResponse): Int = response.createId
}
