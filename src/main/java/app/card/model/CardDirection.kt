package app.card.model

/**
 * Card direction codes as app.card2.CardDetails.cardDirection holds them (the enum was compiled to
 * its ordinal + 1; the order follows the server values in CardDetails.toDomain).
 */
object CardDirection {
    const val Debit = 1
    const val Credit = 2
    const val None = 3
}
