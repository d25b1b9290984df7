package app.card.details

import domain.models.DialogPayload

/**
 * The expiry may be null; the flags carry two boolean card states.
 */
class CardDetails(
        val id: String,
        val expiry: String?,
        val cardInfo: DialogPayload,
        val flags: CardFlags
)
{
    /** The card's info under the name the two-party transfer's presenter reads it by. */
    val dialogPayload: DialogPayload get() = cardInfo

    class CardFlags(
            val first: Boolean,
            val second: Boolean
    )
}
