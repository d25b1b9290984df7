package app.card2

/** The card direction codes, as the card rate screen imports them. */
typealias CardDirection = CardDetails.CardDirection
