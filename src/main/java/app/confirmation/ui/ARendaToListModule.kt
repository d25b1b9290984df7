package app.confirmation.ui

/** The payment operators' list screen's module, as the screen names it: the holder of its fragment. */
typealias ARendaToListModule = app.rendato.list.ARendaToListHolder
