package app.mappers

import app.card.blocking.CardRequestDetails
import io.reactivex.rxjava3.functions.Function
import request.model.CreateIdRequest

/**
 * Keeps the create id that the card unlock request reports back.
 */
class DictionaryMapper : Function<CardRequestDetails, CreateIdRequest> {
    override fun apply(details: CardRequestDetails): CreateIdRequest = CreateIdRequest(requireNotNull(details.getCreateId()))

    companion object {
        @JvmField val INSTANCE = DictionaryMapper()
    }
}
