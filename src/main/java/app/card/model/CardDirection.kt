package app.card.model

/**
 * Card direction codes as app.card2.CardDetails.cardDirection holds them (the enum was compiled to
 * its ordinal + 1, in the order none, debit, credit that CardWidgetFactoryImpl switches on).
 */
object CardDirection {
    const val None = 1
    const val Debit = 2
    const val Credit = 3
}
