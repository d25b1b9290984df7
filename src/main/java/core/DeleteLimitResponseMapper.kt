package core

import app.dto4.CreateIdResponse
import app.identifier.CreateId
import io.reactivex.rxjava3.functions.Function

/**
 * Turns the reply of the limit delete call into the id of the operation it created.
 */
object DeleteLimitResponseMapper : Function<CreateIdResponse, CreateId> {
    override fun apply(response: CreateIdResponse): CreateId {
        return CreateId(response.createId!!)
    }
}
