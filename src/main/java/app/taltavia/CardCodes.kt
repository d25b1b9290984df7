package app.taltavia

/**
 * The card's kind codes ([app.card2.CardDetails.kind]) under the names the card widget compares
 * them by: the card model's codes (app.card.model.CardType: 1 main, 2 additional, 3 none).
 */
object CardKind {
    const val MAIN = app.card.model.CardType.Main
    const val ADDITIONAL = app.card.model.CardType.Additional
    const val NONE = app.card.model.CardType.Unknown
}

/**
 * The card's direction codes ([app.card2.CardDetails.cardDirection]) under the names the card
 * widget compares them by: the card model's codes (app.card.model.CardDirection: 1 none, 2 debit,
 * 3 credit).
 */
object CardDirection {
    const val NONE = app.card.model.CardDirection.None
    const val DEBIT_CARD = app.card.model.CardDirection.Debit
    const val CREDIT_CARD = app.card.model.CardDirection.Credit
}
