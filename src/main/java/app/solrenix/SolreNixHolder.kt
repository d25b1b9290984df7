package app.solrenix

import ru.raldeto.businessmobile.solrenix.view.SolreNixFragment

/**
 * Holds the SolreNixFragment for code that needs that exact type.
 */
class SolreNixHolder internal constructor(val fragment: SolreNixFragment)
