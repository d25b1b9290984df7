package app.confirmation.ui

/** The me2me transfer screen's module, as the screen names it: the holder of its fragment. */
typealias MinerelMainModule = app.di.modules.MinerelMainFragmentHolder
