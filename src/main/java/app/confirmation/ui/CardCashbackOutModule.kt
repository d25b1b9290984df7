package app.confirmation.ui

/** The cashback withdrawal screen's module, as the screen names it: the holder of its fragment. */
typealias CardCashbackOutModule = app.provider3.CardCashbackOutFragmentHolder
