package app.card.model

/**
 * Card kind codes as app.card2.CardDetails.kind holds them (the enum was compiled to its
 * ordinal + 1, in the order main, additional, none that CardWidgetFactoryImpl switches on).
 */
object CardType {
    const val Main = 1
    const val Additional = 2
    const val Unknown = 3
}
