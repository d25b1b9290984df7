/*
 * Turns the created donation's id into a confirmable, always passing true as its second argument.
 */
package app.charity

import confirmation6.BaseConfirmable
import io.reactivex.rxjava3.functions.Function

object CreateIdMapper : Function<CreateIdResponse, BaseConfirmable> {
    override fun apply(from: CreateIdResponse): BaseConfirmable {
        return BaseConfirmable(from.createId, true)
    }
}
