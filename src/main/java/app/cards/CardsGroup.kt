package app.cards

/**
 * The card list and the conversion summary of one cashback account.
 */
class CardsGroup(
    val cards: List<CardAccount>,
    val summary: Schedule
)
