package app.cards

/**
 * Both the card list and the summary may be null.
 */
class CardsGroup(
    val cards: List<CardAccount>?,
    val summary: Schedule?
)
