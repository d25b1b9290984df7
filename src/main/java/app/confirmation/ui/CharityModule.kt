package app.confirmation.ui

/** The charity screen's module, as the screen names it: the holder of its fragment. */
typealias CharityModule = app.charity.ui.CharityFragmentHolder
