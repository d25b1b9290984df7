package app.data.mapper

import app.card.model.CardDetails
import io.reactivex.rxjava3.functions.Function

/**
 * Маппер для преобразования карт
 */
internal object CategoryNamesMapper :
    Function<List<CardDetails>, List<app.card2.CardDetails>> {
    /**
     * Converts each card, keeping order; a conversion that throws fails the whole list.
     */
    override fun apply(list: List<CardDetails>): List<app.card2.CardDetails> {
        val details: MutableList<app.card2.CardDetails> =
            ArrayList(list.size)
        for (cardDetails in list) {
            details.add(cardDetails.toDomain())
        }
        return details
    }
}
