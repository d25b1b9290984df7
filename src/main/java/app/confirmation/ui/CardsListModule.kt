package app.confirmation.ui

/** The cards pager's module, as the screen names it: the holder of its fragment. */
typealias CardsListModule = app.cardslist.CardsListHolder
