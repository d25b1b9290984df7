package app.mappers

import app.card.blocking.CardHolder
import app.card2.CardDetails
import io.reactivex.rxjava3.functions.Function

/**
 * Turns the card that the card update (block) request sends back into the domain card.
 */
class FilteredDictionaryMapper : Function<CardHolder, CardDetails> {
    override fun apply(holder: CardHolder): CardDetails = requireNotNull(holder.getCard()).toDomain()

    companion object {
        @JvmField val INSTANCE = FilteredDictionaryMapper()
    }
}
