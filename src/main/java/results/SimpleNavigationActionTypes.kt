package results

/** The simple final screen's result types as the cards list names them (that screen's codes: 1 is a success). */
object SimpleNavigationActionTypes {
    /** A card action (the block request) done: the success screen. */
    const val CARD_ACTIONS = 1
}
