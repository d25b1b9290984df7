package mappers

import app.card.model.CardRequestInfo
import app.screens.ErrorData
import io.reactivex.rxjava3.functions.Function

/** The SMS informing request's result: the created request's id and the message for the user. */
object UpdateCardMapper : Function<CardRequestInfo, ErrorData> {

    override fun apply(info: CardRequestInfo): ErrorData = ErrorData(info.createId, info.userMessage.orEmpty())
}
