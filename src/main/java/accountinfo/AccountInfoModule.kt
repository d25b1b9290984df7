package accountinfo

/** The account details screen's module, as the screen names it: the holder of its fragment. */
typealias AccountInfoModule = AccountInfoDeps
