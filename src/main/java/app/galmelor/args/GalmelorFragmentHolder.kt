package app.galmelor.args

import ru.raldeto.businessmobile.galmelor.impl.view.GalmelorFragment

/**
 * Wraps the GALMELOR fragment so it can be passed around as a single typed value.
 */
class GalmelorFragmentHolder(val fragment: GalmelorFragment)
