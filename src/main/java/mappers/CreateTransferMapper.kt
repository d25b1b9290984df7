package mappers

import app.card.model.CardCreateResult
import app.screens.OrderIdHolder
import io.reactivex.rxjava3.functions.Function

/** The card insurance request's result: the id the server created it under. */
object CreateTransferMapper : Function<CardCreateResult, OrderIdHolder> {

    override fun apply(result: CardCreateResult): OrderIdHolder = OrderIdHolder(result.createId)
}
