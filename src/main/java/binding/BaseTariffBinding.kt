package binding

import app.encoding.proto.SubscriptionRequest
import entry.model.EntryCreateRequest
import io.reactivex.rxjava3.functions.Function
import limits.api.LimitRequestResult

/**
 * Holds the mapper from the reply to an SBP subscription update (PATCH subscriptions/{id}) to the
 * created request the confirmation step goes on with.
 */
object BaseTariffBinding {

    /**
     * Keeps the created id, the changes the server echoes back and its message for the user.
     */
    @JvmField
    val mapper: Function<LimitRequestResult, EntryCreateRequest> = Function { result ->
        EntryCreateRequest(
            result.createId!!,
            result.request?.let { SubscriptionRequest(it.name, it.limit, it.accountNumber) },
            result.userMessage.orEmpty()
        )
    }
}
