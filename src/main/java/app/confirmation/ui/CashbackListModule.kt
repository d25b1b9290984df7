package app.confirmation.ui

/** The cashback list's module, as the screen names it: the holder of its fragment. */
typealias CashbackListModule = app.cashback.view.CashbackListHolder
