package app.confirmation.ui

/** The sticker request screen's module, as the screen names it: the holder of its fragment. */
internal typealias EvteDexRequestModule = app.di.providers8.EvteDexRequestHolder
