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

/**
 * The card's tariff codes ([app.card2.CardDetails.tariff], as app.support.parseTariffType maps the
 * server's tariff names: Classic 2, Profitable 3, Private 4, Mixed 5, Fesco 6, else 1) under the
 * names the card widget compares them by. CREDIT is Private, the tariff whose next payment the
 * credit widget hides too (app.taltavia.CreditWidgetMapper); the two plastic tariffs are the
 * points-earning ones: Fesco (co-branded, roubles) and Mixed (several currencies).
 */
object CardTariff {
    const val CREDIT = 4
    const val PLASTIC_RUR = 6
    const val PLASTIC_FCUR = 5
}
