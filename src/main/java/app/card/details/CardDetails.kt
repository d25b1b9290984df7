package app.card.details

import cards.CardType

/**
 * The expiry may be null; the flags carry two boolean card states.
 */
class CardDetails(
        val id: String,
        val expiry: String?,
        val cardInfo: CardType,
        val flags: CardFlags
)
{
    class CardFlags(
            val first: Boolean,
            val second: Boolean
    )
}
