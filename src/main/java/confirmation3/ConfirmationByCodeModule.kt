package confirmation3

/** The code confirmation screen's module, as the screen names it: the holder of its fragment. */
typealias ConfirmationByCodeModule = ConfirmationByCodeHolder
