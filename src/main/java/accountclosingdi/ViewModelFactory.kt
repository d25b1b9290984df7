package accountclosingdi

/** The account closing screen's module, as the screen names it: the holder of its fragment. */
typealias ViewModelFactory = closing.BrivoVelFragmentHolder
